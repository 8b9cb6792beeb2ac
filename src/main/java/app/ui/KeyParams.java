package app.ui;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

// The params message of KeyEnvelope (field 2). Shaped like KeySizeParams;
// it has no fields because no code reads any, so its schema is the empty message's "\0\0".
public final class KeyParams extends
        GeneratedMessageLite<
            KeyParams, KeyParams.Builder> implements
        MessageLiteOrBuilder {
  public KeyParams() {
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\0\0",
              null);
      case 3:
        return new KeyParams();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser<KeyParams> parser = PARSER;
        if (parser == null) {
          synchronized (KeyParams.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<KeyParams>(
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

  private static final KeyParams DEFAULT_INSTANCE;
  static {
    KeyParams defaultInstance = new KeyParams();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      KeyParams.class, defaultInstance);
  }

  public static KeyParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<KeyParams> PARSER;

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        KeyParams, Builder> implements
      MessageLiteOrBuilder {

    private Builder() {
      super(KeyParams.getDefaultInstance());
    }
  }

}
