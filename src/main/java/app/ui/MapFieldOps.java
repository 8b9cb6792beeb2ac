package app.ui;

import com.google.protobuf.CodedOutputStream;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class MapFieldOps implements MapOperations {

        @Override
        public Object merge(Object target, Object source) {
            FieldMap targetMap = (FieldMap) target;
            LinkedHashMap sourceMap = (FieldMap) source;
            if (!sourceMap.isEmpty()) {
                if (!targetMap.mutable) {
                    if (targetMap.isEmpty()) {
                        targetMap = new FieldMap<>();
                    } else {
                        targetMap = new FieldMap<>(targetMap);
                    }
                }
                targetMap.ensureMutable();
                if (!sourceMap.isEmpty()) {
                    targetMap.putAll(sourceMap);
                }
            }
            return targetMap;
        }

        @Override
        public Object emptyValue(Object defaultEntry) {
            LinkedHashMap empty = FieldMap.EMPTY;
            if (empty.isEmpty()) {
                return new FieldMap<>();
            } else {
                return new FieldMap<>(empty);
            }
        }

        @Override
        public Map<?, ?> asMap(Object map) {
            return (FieldMap) map;
        }

        @Override
        public Map<?, ?> asReadOnlyMap(Object map) {
            return (FieldMap) map;
        }

        @Override
        public EntryCodec.Metadata<?, ?> forMapMetadata(Object entry) {
            Objects.requireNonNull((EntryCodec) entry);
            return null;
        }

        @Override
        public int getSerializedSize(int fieldNumber, Object map, Object entry) {
            FieldMap fieldMap = (FieldMap) map;
            EntryCodec codec = (EntryCodec) entry;
            boolean empty = fieldMap.isEmpty();
            int size = 0;
            if (!empty) {
                for (Map.Entry mapEntry : (Set<Map.Entry>) fieldMap.entrySet()) {
                    Object key = mapEntry.getKey();
                    Object value = mapEntry.getValue();
                    Objects.requireNonNull(codec);
                    int tagSize = CodedOutputStream.computeTagSize(fieldNumber);
                    size += SizeUtil.computeLengthDelimitedFieldSize(EntryCodec.computeSize(key, value)) + tagSize;
                }
            }
            return size;
        }

        @Override
        public boolean isImmutable(Object map) {
            return !((FieldMap) map).mutable;
        }

        @Override
        public Object makeImmutable(Object map) {
            ((FieldMap) map).mutable = false;
            return map;
        }
    }
