package app.ui;

/** A message to the accessibility service: a text and what it is (66: a node to use). */
public class TextItem {
    public final String text;
    public final int code;

    public TextItem(String text, int code) {
        this.text = text;
        this.code = code;
    }
}
