package app.ui;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class KeySizeParams extends
        GeneratedMessageLite<
            KeySizeParams, KeySizeParams.Builder> implements
        MessageLiteOrBuilder {
  public KeySizeParams() {
  }
  public static final int KEY_SIZE_FIELD_NUMBER = 1;
  private int keySize_;

  public static void setKeySize(KeySizeParams message, int keySize) {
    message.keySize_ = keySize;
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
        return newMessageInfo(DEFAULT_INSTANCE, "",
              new Object[] { TextDecoder.decode("") });
      case 3:
        return new KeySizeParams();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser<KeySizeParams> parser = PARSER;
        if (parser == null) {
          synchronized (KeySizeParams.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<KeySizeParams>(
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



  private static final KeySizeParams DEFAULT_INSTANCE;
  static {
    KeySizeParams defaultInstance = new KeySizeParams();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      KeySizeParams.class, defaultInstance);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static KeySizeParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static KeySizeParams parseFrom(
          ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, registry);
  }

  private static volatile Parser<KeySizeParams> PARSER;
  public int getKeySize() {
    return keySize_;
  }


  

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        KeySizeParams, Builder> implements
      MessageLiteOrBuilder {
    
    public Builder() {
      super(KeySizeParams.getDefaultInstance());
    }
  }

}
