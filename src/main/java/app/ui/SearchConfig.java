package app.ui;

/** A stored directory entry, as a backup lists it. */
public class SearchConfig {
    public String name;

    public SearchConfig() {
    }

    public SearchConfig(String name) {
        this.name = name;
    }
}
