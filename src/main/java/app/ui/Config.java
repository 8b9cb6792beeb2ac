package app.ui;

public class Config {
    public static int level;

    static {
        TextDecoder.decode("");
        level = 7;
    }
}
