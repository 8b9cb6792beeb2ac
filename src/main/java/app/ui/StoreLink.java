package app.ui;

public class StoreLink {
    public static final String packageName = TextDecoder.decode("");
    public static final String uriTemplate = TextDecoder.decode("");
}
