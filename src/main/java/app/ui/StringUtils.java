package app.ui;

/** StringBuilder helpers. */
public class StringUtils {
    public static StringBuilder toBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder appendText(StringBuilder builder, String text, String suffix) {
        return builder.append(text).append(suffix);
    }

    public static StringBuilder appendInt(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix);
    }
}
