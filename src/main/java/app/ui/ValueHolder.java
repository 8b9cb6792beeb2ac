package app.ui;

/** What a tree row shows about its node: level, place among its siblings, expandable / expanded. */
public class ValueHolder {
    public final TreeNode node;

    public ValueHolder(TreeNode node) {
        this.node = node;
    }
}
