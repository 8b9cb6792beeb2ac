package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

// A map field's value with a mutable flag (protobuf's MapFieldLite, whose constructors are private).
public final class FieldMap<K, V> extends LinkedHashMap<K, V> {
    public static final FieldMap<?, ?> EMPTY = new FieldMap<>();

    static {
        EMPTY.mutable = false;
    }

    public boolean mutable = true;

    public FieldMap() {
    }

    public FieldMap(Map<K, V> map) {
        super(map);
    }

    public void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
