package app.ui;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;

// A map entry's codec (protobuf's MapEntryLite): sizes an entry as key field 1 and value field 2.
public final class EntryCodec<K, V> {
    public static final class Metadata<K, V> {
    }

    public static int computeSize(Object key, Object value) {
        return computeFieldSize(1, key) + computeFieldSize(2, value);
    }

    private static int computeFieldSize(int fieldNumber, Object value) {
        if (value instanceof Integer) {
            return CodedOutputStream.computeInt32Size(fieldNumber, (Integer) value);
        } else if (value instanceof Long) {
            return CodedOutputStream.computeInt64Size(fieldNumber, (Long) value);
        } else if (value instanceof Boolean) {
            return CodedOutputStream.computeBoolSize(fieldNumber, (Boolean) value);
        } else if (value instanceof Float) {
            return CodedOutputStream.computeFloatSize(fieldNumber, (Float) value);
        } else if (value instanceof Double) {
            return CodedOutputStream.computeDoubleSize(fieldNumber, (Double) value);
        } else if (value instanceof String) {
            return CodedOutputStream.computeStringSize(fieldNumber, (String) value);
        } else if (value instanceof ByteString) {
            return CodedOutputStream.computeBytesSize(fieldNumber, (ByteString) value);
        }
        return CodedOutputStream.computeMessageSize(fieldNumber, (MessageLite) value);
    }
}
