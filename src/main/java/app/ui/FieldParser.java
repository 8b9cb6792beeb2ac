package app.ui;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

public abstract class FieldParser<T, B> {
    public abstract void addBytes(B builder, int i, ByteString bytes);

    public abstract void addFixed32(B builder, int i, int i2);

    public abstract void addFixed64(B builder, int i, long j);

    public abstract void addGroup(B builder, int i, T value);

    public abstract void addVarint64(B builder, int i, long j);

    public abstract T build(B builder);

    public abstract void makeImmutable(Object message);

    public abstract T mergeFields(T target, T source);

    public abstract B newBuilder();

    public abstract void setBuilder(Object message, B builder);

    public abstract void setField(Object message, T value);

    public abstract boolean shouldParse(CodedReader codedReader);

    public abstract B toBuilder(Object message);

    public abstract T toImmutable(Object message);

    public abstract void writeAsMessageSetTo(T value, ProtoWriter protoWriter) throws CodedOutputStream.OutOfSpaceException;

    public abstract void writeTo(T value, ProtoWriter protoWriter) throws CodedOutputStream.OutOfSpaceException;

    public abstract int getSerializedSizeAsMessageSet(T t);

    public abstract int getSerializedSize(T t);

    public final boolean parseField(B builder, CodedReader codedReader) throws MessageParseException {
        int tag = codedReader.readTag();
        int fieldNumber = tag >>> 3;
        switch (tag & 7) {
            case 0:
                addVarint64(builder, fieldNumber, codedReader.readVarint64());
                return true;
            case 1:
                addFixed64(builder, fieldNumber, codedReader.readFixed64());
                return true;
            case 2:
                addBytes(builder, fieldNumber, codedReader.readBytes());
                return true;
            case 3:
                B subBuilder2 = newBuilder();
                int endGroupTag = (4 | (fieldNumber << 3));
                while (codedReader.peekTag() != Integer.MAX_VALUE && parseField(subBuilder2, codedReader)) {
                }
                if (endGroupTag != codedReader.readTag()) {
                    throw MessageParseException.invalidEndTag();
                }
                addGroup(builder, fieldNumber, build(subBuilder2));
                return true;
            case 4:
                return false;
            case 5:
                addFixed32(builder, fieldNumber, codedReader.readFixed32());
                return true;
            default:
                throw MessageParseException.invalidWireType();
        }
    }
}
