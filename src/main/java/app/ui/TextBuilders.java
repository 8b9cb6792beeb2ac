package app.ui;

/** Second name of StringUtils.appendText. */
public class TextBuilders {
    public static StringBuilder append(StringBuilder builder, String text, String suffix) {
        return StringUtils.appendText(builder, text, suffix);
    }
}
