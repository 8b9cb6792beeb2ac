package app.ui;

public class ItemInfo extends SearchConfig {
    public boolean enabled;
    public String path;

    public ItemInfo() {
    }
}
