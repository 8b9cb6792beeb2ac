package app.ui;

public class Constants2 {
    public static final String firstLabel = TextDecoder.decode("");
    public static final String secondLabel = TextDecoder.decode("");
}
