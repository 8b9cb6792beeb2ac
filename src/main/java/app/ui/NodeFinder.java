package app.ui;

import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import me.app.accessibility.R;

/** Task-header, database and accessibility-node helpers. */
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
        view.setText(view.getContext().getString(R.string.cz, task.packageName, "" + (task.rules == null ? 0 : task.rules.size())));
    }

    public static void putValue(ContentValues values, String key, String value) {
        values.put(key, value);
    }

    public static boolean updateRows(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return DbOperations.updateRow(table, values, whereClause, whereArgs);
    }

    public static long insertRow(String table, ContentValues values) {
        return DbOperations.insertRow(table, values);
    }

    public static List<AccessibilityNodeInfo> findNodes(AccessibilityNodeInfo root, String text) {
        return root.findAccessibilityNodeInfosByText(text);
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
