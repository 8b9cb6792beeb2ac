package app.ui;

import com.google.protobuf.ByteString;

// Reads the fields of an encoded message one by one (protobuf's package-private Reader).
public interface CodedReader {
    // The tag of the current field; does not advance.
    int readTag();

    // Advances to the next field: its field number, or Integer.MAX_VALUE at the end of the input.
    int peekTag() throws MessageParseException;

    long readVarint64() throws MessageParseException;

    long readFixed64() throws MessageParseException;

    int readFixed32() throws MessageParseException;

    ByteString readBytes() throws MessageParseException;
}
