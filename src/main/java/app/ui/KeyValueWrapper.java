package app.ui;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class KeyValueWrapper extends
        GeneratedMessageLite<
            KeyValueWrapper, KeyValueWrapper.Builder> implements
        MessageLiteOrBuilder {
  public KeyValueWrapper() {
    keyValue_ = ByteString.EMPTY;
  }
  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;
  public static final int KEY_VALUE_FIELD_NUMBER = 2;
  private ByteString keyValue_;

  public static void setVersion(KeyValueWrapper message, int version) {
    message.version_ = version;
  }

  public static void setKeyValue(KeyValueWrapper message, ByteString keyValue) {
    keyValue.getClass();
    message.keyValue_ = keyValue;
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
              new Object[] { TextDecoder.decode(""), TextDecoder.decode("") });
      case 3:
        return new KeyValueWrapper();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser<KeyValueWrapper> parser = PARSER;
        if (parser == null) {
          synchronized (KeyValueWrapper.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<KeyValueWrapper>(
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
    GeneratedMessageLite.registerDefaultInstance(
      KeyValueWrapper.class, defaultInstance);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static KeyValueWrapper getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static KeyValueWrapper parseFrom(
          ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, registry);
  }

  private static volatile Parser<KeyValueWrapper> PARSER;
  public ByteString getKeyValue() {
    return keyValue_;
  }

  public int getVersion() {
    return version_;
  }


  

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          KeyValueWrapper, Builder> implements
        MessageLiteOrBuilder {
    
    public Builder() {
      super(KeyValueWrapper.getDefaultInstance());
    }
  }

}
