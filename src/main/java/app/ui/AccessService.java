package app.ui;

import android.view.accessibility.AccessibilityNodeInfo;

/** What a node task needs of the accessibility service (AS): the root of the active window. */
public interface AccessService {
    AccessibilityNodeInfo getRootInActiveWindow();
}
