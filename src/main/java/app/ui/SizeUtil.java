package app.ui;

import com.google.protobuf.CodedOutputStream;

// The size of a length-delimited field's body with its length (package-private in protobuf's CodedOutputStream).
public final class SizeUtil {
    public static int computeLengthDelimitedFieldSize(int length) {
        return CodedOutputStream.computeUInt32SizeNoTag(length) + length;
    }
}
