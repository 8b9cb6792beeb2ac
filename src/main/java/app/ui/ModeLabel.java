package app.ui;

/** The activation server's reply: a mode and a label. */
public class ModeLabel {
    public int mode;
    public String label;

    /** Mode 1 is the server's success; the default mode 0 (no reply) never is. */
    public boolean isFirstMode() {
        return mode == 1;
    }
}
