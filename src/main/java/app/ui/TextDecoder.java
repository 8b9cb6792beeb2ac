package app.ui;

/**
 * Stand-in for the app's hidden-string decoder: it decodes nothing and returns its argument unchanged.
 * Every place that reads a hidden string therefore sees the empty text it was given.
 */
public class TextDecoder {
    public static String decode(String text) {
        return text;
    }
}
