package app.ui;

// Where FieldParser writes fields to (protobuf's package-private Writer); no member is called.
public interface ProtoWriter {
}
