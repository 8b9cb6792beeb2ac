package app.ui;

/** Second name of {@link TextDecoder} (decodes nothing). */
public class StringDecoder extends TextDecoder {
}
