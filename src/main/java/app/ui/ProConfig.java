package app.ui;

/** The auto-click settings: the text to click, the wait before a click, and whether to click a clickable parent. */
public class ProConfig {
    public String textB;
    public long interval;
    public boolean clickable;
}
