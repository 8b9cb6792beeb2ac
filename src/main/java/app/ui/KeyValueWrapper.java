package app.ui;

public final class KeyValueWrapper extends
        BaseMessage<
            KeyValueWrapper, KeyValueWrapper.Builder> implements
        MessageOrBuilder {
  public KeyValueWrapper() {
    keyValue_ = ByteSequence.EMPTY;
  }
  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;
  public static final int KEY_VALUE_FIELD_NUMBER = 2;
  private ByteSequence keyValue_;

  public static void setVersion(KeyValueWrapper message, int version) {
    message.version_ = version;
  }

  public static void setKeyValue(KeyValueWrapper message, ByteSequence keyValue) {
    keyValue.getClass();
    message.keyValue_ = keyValue;
  }

  
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      BaseMessage.MethodKind method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "",
              new Object[] { TextDecoder.decode(""), TextDecoder.decode("") });
      case 3:
        return new KeyValueWrapper();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        MessageParser<KeyValueWrapper> parser = PARSER;
        if (parser == null) {
          synchronized (KeyValueWrapper.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new BaseMessage.DefaultInstanceBasedParser<KeyValueWrapper>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
  }
  throw new UnsupportedOperationException();
  }



  private static final KeyValueWrapper DEFAULT_INSTANCE;
  static {
    KeyValueWrapper defaultInstance = new KeyValueWrapper();
    DEFAULT_INSTANCE = defaultInstance;
    BaseMessage.registerDefaultInstance(
      KeyValueWrapper.class, defaultInstance);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static KeyValueWrapper getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static KeyValueWrapper parseFrom(
          ByteSequence data, ExtensionTable registry) {
    return BaseMessage.parseFromBytes(DEFAULT_INSTANCE, data, registry);
  }

  private static volatile MessageParser<KeyValueWrapper> PARSER;
  public ByteSequence getKeyValue() {
    return keyValue_;
  }

  public int getVersion() {
    return version_;
  }


  

  public static final class Builder extends
      BaseMessage.BaseBuilder<
          KeyValueWrapper, Builder> implements
        MessageOrBuilder {
    
    public Builder() {
      super(KeyValueWrapper.getDefaultInstance());
    }
  }

}
