package app.ui;

/** Third name of {@link TextDecoder} (decodes nothing). */
public class StringCodec extends TextDecoder {
}
