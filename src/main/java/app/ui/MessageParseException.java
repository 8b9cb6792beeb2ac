package app.ui;

import java.io.IOException;

// A malformed encoded message (protobuf's InvalidProtocolBufferException, whose factories are package-private).
public class MessageParseException extends IOException {
    public MessageParseException(String message) {
        super(message);
    }

    public static MessageParseException invalidEndTag() {
        return new MessageParseException("Protocol message end-group tag did not match expected tag.");
    }

    public static MessageParseException invalidWireType() {
        return new MessageParseException("Protocol message tag had invalid wire type.");
    }
}
