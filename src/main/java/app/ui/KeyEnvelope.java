/*
 * Holds a versioned key record for the protobuf-lite runtime: an int version, a nested KeyParams
 * message and raw key bytes, numbered as fields 1 to 3. The runtime gets new instances, builders,
 * the shared default and a lazily built parser through dynamicMethod, and parseFrom turns bytes
 * into an instance. Values are read through getters and written by static setters that change the
 * instance they are given in place.
 */
package app.ui;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Objects;

public final class KeyEnvelope extends GeneratedMessageLite<KeyEnvelope, KeyEnvelope.Builder> implements MessageLiteOrBuilder {
    /**
     * Created at most once, under the class lock in dynamicMethod; volatile so a thread that sees
     * it non-null also sees the fully built parser.
     */
    private static volatile Parser<KeyEnvelope> PARSER;
    private static final KeyEnvelope DEFAULT_INSTANCE;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private KeyParams params_;
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private ByteString keyValue_ = ByteString.EMPTY;

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke,
            Object obj,
            Object obj2) {
        // In protobuf-lite's MethodToInvoke order these cases are: reading the memoized
        // is-initialized flag (always 1, so every instance counts as initialized), setting it
        // (ignored), message info, a new mutable instance, a new builder, the default instance and
        // the parser.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{TextDecoder.decode(""), TextDecoder.decode(""), TextDecoder.decode("")};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new KeyEnvelope();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyEnvelope.class) {
                        // Re-read under the lock so that two threads which both passed the first
                        // null check still build only one parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static KeyEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyEnvelope parseFrom(ByteString byteData,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (KeyEnvelope) parseFrom(DEFAULT_INSTANCE, byteData, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public KeyParams getParams() {
        KeyParams keyParams = this.params_;
        // Never returns null: an unset params field reads as the KeyParams default instance.
        return keyParams == null ? KeyParams.getDefaultInstance() : keyParams;
    }

    public int getVersion() {
        return this.version_;
    }

    public ByteString getKeyValue() {
        return this.keyValue_;
    }

    static {
        // Runs at class load, so DEFAULT_INSTANCE exists before newBuilder, parseFrom or the
        // parser use it.
        KeyEnvelope defaultInstance = new KeyEnvelope();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(KeyEnvelope.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<KeyEnvelope, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(KeyEnvelope.getDefaultInstance());
        }
    }

    public static void setVersion(KeyEnvelope keyEnvelope, int i) {
        keyEnvelope.version_ = i;
    }

    /**
     * Writes straight into the given instance, so passing the shared default would change what
     * getDefaultInstance returns; a null keyParams throws a NullPointerException from getClass
     * before anything is stored.
     */
    public static void setParams(KeyEnvelope keyEnvelope, KeyParams keyParams) {
        Objects.requireNonNull(keyEnvelope);
        keyParams.getClass();
        keyEnvelope.params_ = keyParams;
    }

    public static void setKeyValue(KeyEnvelope keyEnvelope, ByteString byteData) {
        Objects.requireNonNull(keyEnvelope);
        byteData.getClass();
        keyEnvelope.keyValue_ = byteData;
    }
}
