package app.ui;

public final class EmptyProto extends
        BaseMessage<
            EmptyProto, EmptyProto.Builder> implements
        MessageOrBuilder {
  public EmptyProto() {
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
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "\0\0",
              null);
      case 3:
        return new EmptyProto();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        MessageParser<EmptyProto> parser = PARSER;
        if (parser == null) {
          synchronized (EmptyProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new BaseMessage.DefaultInstanceBasedParser<EmptyProto>(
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



  private static final EmptyProto DEFAULT_INSTANCE;
  static {
    EmptyProto defaultInstance = new EmptyProto();
    DEFAULT_INSTANCE = defaultInstance;
    BaseMessage.registerDefaultInstance(
      EmptyProto.class, defaultInstance);
  }

  public static EmptyProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EmptyProto parseFrom(
          ByteSequence data, ExtensionTable registry) {
    return BaseMessage.parseFromBytes(DEFAULT_INSTANCE, data, registry);
  }

  private static volatile MessageParser<EmptyProto> PARSER;
  

  public static final class Builder extends
      BaseMessage.BaseBuilder<
          EmptyProto, Builder> implements
        MessageOrBuilder {
    
    private Builder() {
      super(EmptyProto.getDefaultInstance());
    }
  }

}
