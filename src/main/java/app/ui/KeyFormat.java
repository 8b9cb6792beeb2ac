package app.ui;

public final class KeyFormat extends
        BaseMessage<KeyFormat, KeyFormat.Builder> implements MessageOrBuilder {
  public KeyFormat() {
  }
  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;
  public static final int KEY_SIZE_FIELD_NUMBER = 2;
  private int keySize_;

  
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
        return new KeyFormat();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        MessageParser<KeyFormat> parser = PARSER;
        if (parser == null) {
          synchronized (KeyFormat.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new BaseMessage.DefaultInstanceBasedParser<KeyFormat>(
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



  private static final KeyFormat DEFAULT_INSTANCE;
  static {
    KeyFormat defaultInstance = new KeyFormat();
    DEFAULT_INSTANCE = defaultInstance;
    BaseMessage.registerDefaultInstance(
      KeyFormat.class, defaultInstance);
  }

  public static KeyFormat getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static KeyFormat parseFrom(
          ByteSequence data, ExtensionTable registry) {
    return BaseMessage.parseFromBytes(DEFAULT_INSTANCE, data, registry);
  }

  private static volatile MessageParser<KeyFormat> PARSER;
  public int getKeySize() {
    return keySize_;
  }


  

  public static final class Builder extends
      BaseMessage.BaseBuilder<
        KeyFormat, Builder> implements
      MessageOrBuilder {
    
    private Builder() {
      super(KeyFormat.getDefaultInstance());
    }
  }

}
