package app.ui;

import android.accessibilityservice.AccessibilityService;
import android.os.SystemClock;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A task that watches the active window of one app for a while: it polls every getDelay() milliseconds until it is
 * stopped, the window is no longer the app's, or getTimeout() milliseconds have passed.
 */
public abstract class NodeScanTask implements Runnable {
    public AppCallback owner;
    public AccessibilityService callback;
    public String pkgName;
    public String lastText;
    public ProConfig config;
    public String activity;
    public final AtomicBoolean running = new AtomicBoolean(true);
    public long startTime = SystemClock.uptimeMillis();

    /** Waits the configured interval before the task starts looking. */
    public void sleepFor(ProConfig config) {
        sleep(config.interval);
    }

    public void markActivity(String name) {
        activity = name;
        startTime = SystemClock.uptimeMillis();
    }

    /** True once the timeout has passed since the task started. */
    public boolean shouldContinue(long timeout) {
        return SystemClock.uptimeMillis() - startTime >= timeout;
    }

    public long getTimeout() {
        return 5000;
    }

    public long getDelay() {
        return 300;
    }

    /** True when the root belongs to the task's app. */
    public boolean isTargetNode(AccessibilityNodeInfo root) {
        return root != null && pkgName != null && pkgName.contentEquals(root.getPackageName());
    }

    /** The package of the active window. */
    public String getPkgName() {
        AccessibilityNodeInfo root = NodeUtils.getActiveRootNode(callback);
        return root == null || root.getPackageName() == null ? null : root.getPackageName().toString();
    }

    /**
     * Clicks the node (or, when clickable is set, its nearest clickable ancestor) while the target app's window is
     * the active one, then stops the task.
     */
    public void clickNode(String targetPkg, String activePkg, AccessibilityNodeInfo node, boolean clickable) {
        if (!TextMatcher.matches(targetPkg, activePkg)) {
            return;
        }
        AccessibilityNodeInfo target = node;
        while (clickable && target != null && !target.isClickable()) {
            target = target.getParent();
        }
        if (target != null && target.performAction(AccessibilityNodeInfo.ACTION_CLICK)) {
            stop();
        }
    }

    public void sleep(long millis) {
        if (millis > 0) {
            SystemClock.sleep(millis);
        }
    }

    public void stop() {
        running.set(false);
    }
}
