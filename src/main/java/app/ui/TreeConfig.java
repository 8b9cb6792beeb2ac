package app.ui;

/** How a tree is built: expandAll shows every node expanded. */
public class TreeConfig {
    public boolean expandAll;
}
