package app.ui;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Task-header, accessibility-node and row helpers. */
public class NodeFinder {
    public static void loadIcon(ImageView view, AppRule task) {
        PackageManager pm = view.getContext().getPackageManager();
        try {
            view.setImageDrawable(pm.getApplicationIcon(task.packageName));
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            view.setImageDrawable(null);
        }
    }

    /** What the task holds: its package and its number of rules. */
    public static void bindSummary(TextView view, AppRule task) {
        view.setText(task.packageName == null ? "" : task.packageName + " (" + (task.rules == null ? 0 : task.rules.size()) + ")");
    }

    /**
     * The nodes of the tree (root first, then its children in order) whose text or content description contains the
     * text, ignoring case: the platform's text search rule, empty text matching nothing. The tree is walked here
     * because the platform's search only answers over a live service connection.
     */
    public static List<AccessibilityNodeInfo> findNodes(AccessibilityNodeInfo root, String text) {
        List<AccessibilityNodeInfo> found = new ArrayList<AccessibilityNodeInfo>();
        if (!TextUtils.isEmpty(text)) {
            collect(root, text.toLowerCase(), found);
        }
        return found;
    }

    private static void collect(AccessibilityNodeInfo node, String text, List<AccessibilityNodeInfo> found) {
        if (containsText(node.getText(), text) || containsText(node.getContentDescription(), text)) {
            found.add(node);
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo child = node.getChild(i);
            if (child != null) {
                collect(child, text, found);
            }
        }
    }

    private static boolean containsText(CharSequence value, String text) {
        return value != null && value.toString().toLowerCase().contains(text);
    }

    /** The number of ancestors of a node. */
    public static int depthOf(AccessibilityNodeInfo node) {
        int depth = 0;
        for (AccessibilityNodeInfo parent = node.getParent(); parent != null; parent = parent.getParent()) {
            depth++;
        }
        return depth;
    }

    /** Shows a row's checked state. */
    public static void setChecked(View view, boolean checked) {
        view.setActivated(checked);
    }
}
