package app.ui;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityNodeInfo;

/** Accessibility-service helpers. */
public class NodeUtils {
    public static AccessibilityNodeInfo getActiveRootNode(AccessibilityService service) {
        return service.getRootInActiveWindow();
    }
}
