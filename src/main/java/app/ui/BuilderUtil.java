package app.ui;

/** Second name of StringUtils.appendInt. */
public class BuilderUtil {
    public static StringBuilder append(StringBuilder builder, int value, String suffix) {
        return StringUtils.appendInt(builder, value, suffix);
    }
}
