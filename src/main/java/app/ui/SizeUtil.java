package app.ui;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

// Size helpers of protobuf's CodedOutputStream (computeLengthDelimitedFieldSize is package-private there).
public final class SizeUtil {
    // Thrown by writers when the output has no room left (CodedOutputStream.OutOfSpaceException).
    public static class WriteException extends IOException {
    }

    public static int computeTagSize(int fieldNumber) {
        return CodedOutputStream.computeTagSize(fieldNumber);
    }

    public static int computeLengthDelimitedFieldSize(int length) {
        return CodedOutputStream.computeUInt32SizeNoTag(length) + length;
    }
}
