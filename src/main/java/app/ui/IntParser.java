package app.ui;

/** Parses an int, or gives the default. */
public class IntParser {
    public static int parseInt(String text, int defValue) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return defValue;
        }
    }
}
