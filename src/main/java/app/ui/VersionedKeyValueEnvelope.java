package app.ui;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VersionedKeyValueEnvelope extends
        GeneratedMessageLite<
          VersionedKeyValueEnvelope, VersionedKeyValueEnvelope.Builder> implements
        MessageLiteOrBuilder {
  public VersionedKeyValueEnvelope() {
    keyValue_ = ByteString.EMPTY;
  }
  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;
  public static final int KEY_VALUE_FIELD_NUMBER = 2;
  private ByteString keyValue_;

  public static void setVersion(VersionedKeyValueEnvelope message, int version) {
    message.version_ = version;
  }

  public static void setKeyValue(VersionedKeyValueEnvelope message, ByteString keyValue) {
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
        return new VersionedKeyValueEnvelope();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser<VersionedKeyValueEnvelope> parser = PARSER;
        if (parser == null) {
          synchronized (VersionedKeyValueEnvelope.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<VersionedKeyValueEnvelope>(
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



  private static final VersionedKeyValueEnvelope DEFAULT_INSTANCE;
  static {
    VersionedKeyValueEnvelope defaultInstance = new VersionedKeyValueEnvelope();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      VersionedKeyValueEnvelope.class, defaultInstance);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static VersionedKeyValueEnvelope getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static VersionedKeyValueEnvelope parseFrom(
          ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, registry);
  }

  private static volatile Parser<VersionedKeyValueEnvelope> PARSER;
  public ByteString getKeyValue() {
    return keyValue_;
  }

  public int getVersion() {
    return version_;
  }


  

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          VersionedKeyValueEnvelope, Builder> implements
        MessageLiteOrBuilder {
    
    public Builder() {
      super(VersionedKeyValueEnvelope.getDefaultInstance());
    }
  }

}
