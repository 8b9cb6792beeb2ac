package me.app.xad.floaty;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;

/** A snapshot of one node of a captured window: the fields the details window lists, and its children. */
public class NodeInfo {
    public CharSequence className;
    public String packageName;
    public String id;
    public String text;
    public String desc;
    public String bounds;
    public boolean clickable;
    public boolean longClickable;
    public boolean scrollable;
    public final List<NodeInfo> children = new ArrayList<>();

    public NodeInfo(AccessibilityNodeInfo node) {
        className = node.getClassName();
        packageName = node.getPackageName() == null ? null : node.getPackageName().toString();
        id = node.getViewIdResourceName();
        text = node.getText() == null ? null : node.getText().toString();
        desc = node.getContentDescription() == null ? null : node.getContentDescription().toString();
        Rect rect = new Rect();
        node.getBoundsInScreen(rect);
        bounds = "(" + rect.left + "," + rect.top + "," + rect.right + "," + rect.bottom + ")";
        clickable = node.isClickable();
        longClickable = node.isLongClickable();
        scrollable = node.isScrollable();
    }

    public List<NodeInfo> getChildren() {
        return children;
    }
}
