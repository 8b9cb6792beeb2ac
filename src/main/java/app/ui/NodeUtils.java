package app.ui;

import android.view.accessibility.AccessibilityNodeInfo;

/** Accessibility-service helpers. */
public class NodeUtils {
    public static AccessibilityNodeInfo getActiveRootNode(AccessService service) {
        return service.getRootInActiveWindow();
    }
}
