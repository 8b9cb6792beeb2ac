package app.ui;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class KeyFormat extends
        GeneratedMessageLite<KeyFormat, KeyFormat.Builder> implements MessageLiteOrBuilder {
  public KeyFormat() {
  }
  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;
  public static final int KEY_SIZE_FIELD_NUMBER = 2;
  private int keySize_;

  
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
        return new KeyFormat();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser<KeyFormat> parser = PARSER;
        if (parser == null) {
          synchronized (KeyFormat.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<KeyFormat>(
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
    GeneratedMessageLite.registerDefaultInstance(
      KeyFormat.class, defaultInstance);
  }

  public static KeyFormat getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static KeyFormat parseFrom(
          ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, registry);
  }

  private static volatile Parser<KeyFormat> PARSER;
  public int getKeySize() {
    return keySize_;
  }


  

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        KeyFormat, Builder> implements
      MessageLiteOrBuilder {
    
    private Builder() {
      super(KeyFormat.getDefaultInstance());
    }
  }

}
