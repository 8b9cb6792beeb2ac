/*
 * Holds a key-size setting for the protobuf-lite runtime, with an int key size as field 2 and an
 * int version as field 3. The runtime calls dynamicMethod for new instances, builders, the shared
 * default and a lazily created parser. parseFrom reads bytes into an instance, and a static setter
 * writes the key size directly into the instance it is given.
 */
package app.ui;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class KeySizeConfig extends GeneratedMessageLite<KeySizeConfig, KeySizeConfig.Builder> implements MessageLiteOrBuilder {
    public static final class Builder extends GeneratedMessageLite.Builder<KeySizeConfig, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(KeySizeConfig.getDefaultInstance());
        }
    }

    /**
     * Built once in the static block and returned by getDefaultInstance; builders and parsing
     * start from it.
     */
    private static final KeySizeConfig DEFAULT_INSTANCE;

    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile Parser<KeySizeConfig> PARSER;

    public static final int VERSION_FIELD_NUMBER = 3;
    private int keySize_;
    private int version_;

    static {
        KeySizeConfig defaultInstance = new KeySizeConfig();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(KeySizeConfig.class, defaultInstance);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke,
            Object obj,
            Object obj2) {
        // Case 0 returns 1, so every instance reports itself initialized, and case 6 builds the
        // parser only once, using double-checked locking on the volatile PARSER field.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{TextDecoder.decode(""), TextDecoder.decode("")};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new KeySizeConfig();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeySizeConfig.class) {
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

    public static KeySizeConfig parseFrom(ByteString byteData,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Parsing starts from the default instance; malformed bytes raise
        // InvalidProtocolBufferException rather than returning a partial message.
        return (KeySizeConfig) parseFrom(DEFAULT_INSTANCE, byteData, extensionRegistry);
    }

    public static KeySizeConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getKeySize() {
        return this.keySize_;
    }

    /**
     * The value is stored exactly as given, including zero or negative sizes, with no range check,
     * and it changes the passed instance in place.
     */
    public static void setKeySize(KeySizeConfig keySizeConfig, int i) {
        keySizeConfig.keySize_ = i;
    }
}
