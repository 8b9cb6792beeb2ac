package app.ui;

import java.util.Map;

// The map-field operations that MapFieldOps implements (protobuf's package-private MapFieldSchema).
public interface MapOperations {
    Object merge(Object target, Object source);

    Object emptyValue(Object defaultEntry);

    Map<?, ?> asMap(Object map);

    Map<?, ?> asReadOnlyMap(Object map);

    EntryCodec.Metadata<?, ?> forMapMetadata(Object entry);

    int getSerializedSize(int fieldNumber, Object map, Object entry);

    boolean isImmutable(Object map);

    Object makeImmutable(Object map);
}
