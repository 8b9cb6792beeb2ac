package app.ui;

public final class KeySizeConfig extends MessageBase<KeySizeConfig, KeySizeConfig.Builder> implements MessageOrBuilder {
    public static final class Builder extends BuilderBase<KeySizeConfig, Builder> implements MessageOrBuilder {
        public Builder() {
            super(KeySizeConfig.getDefaultInstance());
        }
    }

    private static final KeySizeConfig DEFAULT_INSTANCE;

    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile Parser<KeySizeConfig> PARSER;

    public static final int VERSION_FIELD_NUMBER = 3;
    private int keySize_;
    private int version_;

    static {
        KeySizeConfig defaultInstance = new KeySizeConfig();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(KeySizeConfig.class, defaultInstance);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke,
            Object obj,
            Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{TextDecoder.decode(""), TextDecoder.decode("")};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objArr);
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
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static KeySizeConfig parseFrom(ByteData byteData,
            ExtensionRegistry extensionRegistry) {
        return (KeySizeConfig) parseFrom(DEFAULT_INSTANCE, byteData, extensionRegistry);
    }

    public static KeySizeConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getKeySize() {
        return this.keySize_;
    }

    public static void setKeySize(KeySizeConfig keySizeConfig, int i) {
        keySizeConfig.keySize_ = i;
    }
}
