package app.ui;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.LazilyParsedNumber;

import java.math.BigInteger;

public final class ScalarValue extends JsonBase {
    public static final Class<?>[] PRIMITIVE_TYPES = { int.class, long.class, short.class,
            float.class, double.class, byte.class, boolean.class, char.class, Integer.class, Long.class,
            Short.class, Float.class, Double.class, Byte.class, Boolean.class, Character.class, };
    public Object value;
    public ScalarValue(Boolean value) {
        setValue(value);
    }
    public ScalarValue(Number value) {
        setValue(value);
    }
    public ScalarValue(String value) {
        setValue(value);
    }
    public void setValue(Object primitive) {
        if (primitive instanceof Character) {
            char c = ((Character) primitive).charValue();
            primitive = String.valueOf(c);
        } else {
            boolean isPrimitive = true;
            if (!(primitive instanceof Number)) {
                boolean isString = primitive instanceof String;
                if (!isString) {
                    Class<?> primitiveClass = primitive.getClass();
                    int length = PRIMITIVE_TYPES.length;
                    int i = 0;
                    while (true) {
                        if (i < length) {
                            if (PRIMITIVE_TYPES[i].isAssignableFrom(primitiveClass)) {
                                break;
                            }
                            i++;
                        } else {
                            isPrimitive = false;
                            break;
                        }
                    }
                }
            }
            $Gson$Preconditions.checkArgument(isPrimitive);
        }
        value = primitive;
    }
    public boolean getAsBoolean() {
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        }
        return Boolean.parseBoolean(getAsString());
    }

    public String getAsString() {
        if (value instanceof Number) {
            return getAsNumber().toString();
        } else if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        } else {
            return (String) value;
        }
    }

    public Number getAsNumber() {
        return value instanceof String ? new LazilyParsedNumber((String) value) : (Number) value;
    }

    public static boolean isIntegral(ScalarValue scalar) {
        Object primitive = scalar.value;
        if (!(primitive instanceof Number)) {
            return false;
        }
        Number number = (Number) primitive;
        return (number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ScalarValue.class != obj.getClass()) {
            return false;
        }
        ScalarValue other = (ScalarValue) obj;
        if (this.value == null) {
            return other.value == null;
        } else if (isIntegral(this) && isIntegral(other)) {
            return getAsNumber().longValue() == other.getAsNumber().longValue();
        } else {
            Object thisValue = this.value;
            if (!(thisValue instanceof Number) || !(other.value instanceof Number)) {
                return thisValue.equals(other.value);
            }
            double a = getAsNumber().doubleValue();
            double b = other.getAsNumber().doubleValue();
            if (a == b) {
                return true;
            }
            if (!Double.isNaN(a) || !Double.isNaN(b)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        long bits;
        if (this.value == null) {
            return 31;
        }
        if (isIntegral(this)) {
            bits = getAsNumber().longValue();
        } else {
            Object obj = this.value;
            if (!(obj instanceof Number)) {
                return obj.hashCode();
            }
            bits = Double.doubleToLongBits(getAsNumber().doubleValue());
        }
        return (int) (bits ^ (bits >>> 32));
    }
}
