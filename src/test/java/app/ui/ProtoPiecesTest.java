package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.Map;

import org.junit.Test;

public class ProtoPiecesTest {
    private final MapFieldOps ops = new MapFieldOps();

    private static FieldMap<String, Integer> map(String key, int value) {
        FieldMap<String, Integer> map = new FieldMap<>();
        map.put(key, value);
        return map;
    }

    @Test
    public void emptyProtoParsesAndWritesItsBytes() throws Exception {
        ByteString bytes = ByteString.copyFrom(new byte[] {8, 5});
        assertEquals(bytes, EmptyProto.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry()).toByteString());
    }

    @Test
    public void mapFieldOpsMergesAndSizesMapFields() {
        FieldMap<String, Integer> target = map("a", 1);
        assertSame(target, ops.merge(target, map("b", 2)));
        assertEquals(Map.of("a", 1, "b", 2), target);
        // tag of field 3 (1) + length (1) + entry {1: "a", 2: 1} (5)
        assertEquals(7, ops.getSerializedSize(3, map("a", 1), new EntryCodec<>()));
    }

    @Test
    public void mapFieldOpsCopiesAnImmutableTargetOnWrite() {
        FieldMap<String, Integer> target = map("a", 1);
        ops.makeImmutable(target);
        Object merged = ops.merge(target, map("b", 2));
        assertNotSame(target, merged);
        assertEquals(Map.of("a", 1), target);
        assertEquals(Map.of("a", 1, "b", 2), merged);
        assertFalse(ops.isImmutable(merged));
        assertEquals(Map.of("b", 2), ops.merge(FieldMap.EMPTY, map("b", 2)));
        assertTrue(FieldMap.EMPTY.isEmpty());
    }

    interface Read<V> { V get() throws IOException; }

    private static <V> V read(Read<V> read) throws MessageParseException {
        try {
            return read.get();
        } catch (IOException e) {
            throw new MessageParseException(e.getMessage());
        }
    }

    // A CodedReader over protobuf's CodedInputStream, following Reader's getTag/getFieldNumber contract.
    private static CodedReader reader(byte[] data) {
        CodedInputStream in = CodedInputStream.newInstance(data);
        return new CodedReader() {
            int tag;
            @Override public int readTag() { return tag; }
            @Override public int peekTag() throws MessageParseException {
                tag = read(in::readTag);
                return tag == 0 ? Integer.MAX_VALUE : tag >>> 3;
            }
            @Override public long readVarint64() throws MessageParseException { return read(in::readInt64); }
            @Override public long readFixed64() throws MessageParseException { return read(in::readFixed64); }
            @Override public int readFixed32() throws MessageParseException { return read(in::readFixed32); }
            @Override public ByteString readBytes() throws MessageParseException { return read(in::readBytes); }
        };
    }

    private static RuntimeException unused() {
        return new UnsupportedOperationException();
    }

    // Records each field as "number:value"; a group's fields go in braces.
    static class Recorder extends FieldParser<String, StringBuilder> {
        @Override public void addBytes(StringBuilder b, int i, ByteString bytes) { b.append(i).append(':').append(bytes.toStringUtf8()).append(' '); }
        @Override public void addFixed32(StringBuilder b, int i, int value) { b.append(i).append(":f").append(value).append(' '); }
        @Override public void addFixed64(StringBuilder b, int i, long value) { b.append(i).append(":d").append(value).append(' '); }
        @Override public void addGroup(StringBuilder b, int i, String value) { b.append(i).append(":{").append(value).append("} "); }
        @Override public void addVarint64(StringBuilder b, int i, long value) { b.append(i).append(':').append(value).append(' '); }
        @Override public String build(StringBuilder b) { return b.toString().trim(); }
        @Override public StringBuilder newBuilder() { return new StringBuilder(); }
        @Override public void makeImmutable(Object message) { throw unused(); }
        @Override public String mergeFields(String target, String source) { throw unused(); }
        @Override public void setBuilder(Object message, StringBuilder b) { throw unused(); }
        @Override public void setField(Object message, String value) { throw unused(); }
        @Override public boolean shouldParse(CodedReader codedReader) { throw unused(); }
        @Override public StringBuilder toBuilder(Object message) { throw unused(); }
        @Override public String toImmutable(Object message) { throw unused(); }
        @Override public void writeAsMessageSetTo(String value, ProtoWriter w) { throw unused(); }
        @Override public void writeTo(String value, ProtoWriter w) { throw unused(); }
        @Override public int getSerializedSizeAsMessageSet(String value) { throw unused(); }
        @Override public int getSerializedSize(String value) { throw unused(); }
    }

    private static String parse(byte[] data) throws MessageParseException {
        Recorder parser = new Recorder();
        StringBuilder builder = parser.newBuilder();
        CodedReader reader = reader(data);
        while (reader.peekTag() != Integer.MAX_VALUE && parser.parseField(builder, reader)) {
        }
        return parser.build(builder);
    }

    private static byte[] groupClosedBy(int endField) throws IOException {
        ByteString.Output bytes = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt64(1, 150);
        out.writeString(2, "hi");
        out.writeTag(3, 3);
        out.writeInt64(4, 7);
        out.writeTag(endField, 4);
        out.writeFixed32(5, 1);
        out.writeFixed64(6, 2);
        out.flush();
        return bytes.toByteString().toByteArray();
    }

    @Test
    public void fieldParserReadsEachWireTypeAndGroups() throws Exception {
        assertEquals("1:150 2:hi 3:{4:7} 5:f1 6:d2", parse(groupClosedBy(3)));
    }

    @Test
    public void fieldParserRefusesAGroupWithAnotherFieldsEndTag() {
        assertThrows(MessageParseException.class, () -> parse(groupClosedBy(4)));
    }
}
