package app.ui;

import java.util.List;

/** One row of the tree: its value, its place (level, index among its siblings, sibling count) and its children when expanded. */
public class TreeNode {
    public Object value;
    public TreeNode parent;
    public List<TreeNode> children;
    // true when the value has children (the row can expand); children != null when it is expanded
    public boolean expanded;
    public int level;
    public int index;
    public int total;

    // the invisible root above the top rows
    public TreeNode() {
        level = -1;
    }

    public TreeNode(Object value, TreeNode parent) {
        this.value = value;
        this.parent = parent;
        this.level = parent.level + 1;
    }

    public void setChildren(List<TreeNode> children) {
        this.children = children;
        for (int i = 0; i < children.size(); i++) {
            TreeNode child = children.get(i);
            child.index = i;
            child.total = children.size();
        }
    }

    public ValueHolder getDetails() {
        return new ValueHolder(this);
    }
}
