package me.app.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.AppRule;
import app.ui.RecordDao;

/** AS runs NodeClickTask when a task app's window comes up, and it clicks the configured text there. */
@RunWith(RobolectricTestRunner.class)
public class AutoClickTest {
    private static final List<Integer> CLICK = Collections.singletonList(AccessibilityNodeInfo.ACTION_CLICK);
    private AS service;

    @Before
    public void setUp() {
        AppRule task = new AppRule();
        task.packageName = "com.other";
        task.ruleType = 1111;
        task.enabled = true;
        RecordDao.save(task);
        service = Robolectric.setupService(AS.class);
        service.onServiceConnected();
    }

    @Test
    public void clicksTheConfiguredTextOnlyInTheTaskAppsWindow() throws Exception {
        AccessibilityNodeInfo root = node(null, null);
        AccessibilityNodeInfo skip = node(root, "skip 5s");
        AA.instance.settings.textB = "Skip";
        open("com.else", "com.else", root); // an app with no task
        open("com.other", "com.else", root); // the task's app, but another app's window is active
        AA.instance.settings.textB = "Close"; // not in the window
        open("com.other", "com.other", root);
        AA.instance.settings.textB = null; // the hidden default text: the search is for "" and finds nothing
        open("com.other", "com.other", root);
        assertTrue(shadowOf(skip).getPerformedActions().isEmpty());

        AA.instance.settings.textB = "Skip";
        open("com.other", "com.other", root);
        assertEquals(CLICK, shadowOf(skip).getPerformedActions());
    }

    @Test
    public void ofSeveralMatchesTheFirstAtLeastTenLevelsDeepIsClicked() throws Exception {
        AccessibilityNodeInfo root = node(null, null);
        AccessibilityNodeInfo shallow = node(root, "OK");
        AccessibilityNodeInfo parent = root;
        for (int i = 0; i < 8; i++) {
            parent = node(parent, null);
        }
        AccessibilityNodeInfo nine = node(parent, "OK");
        AccessibilityNodeInfo ten = node(nine, "OK");
        AccessibilityNodeInfo eleven = node(ten, "OK");
        AA.instance.settings.textB = "OK";
        open("com.other", "com.other", root);
        assertEquals(CLICK, shadowOf(ten).getPerformedActions());
        for (AccessibilityNodeInfo other : new AccessibilityNodeInfo[]{shallow, nine, eleven}) {
            assertTrue(shadowOf(other).getPerformedActions().isEmpty());
        }
    }

    private static AccessibilityNodeInfo node(AccessibilityNodeInfo parent, String text) {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setText(text);
        if (parent != null) {
            shadowOf(parent).addChild(node);
        }
        return node;
    }

    /** Shows a window of rootPkg, sends the window event of eventPkg and waits for the service's task to end. */
    private void open(String eventPkg, String rootPkg, AccessibilityNodeInfo root) throws Exception {
        root.setPackageName(rootPkg);
        shadowOf(service).setRootInActiveWindow(root);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(eventPkg);
        service.onAccessibilityEvent(event);
        service.executor.submit(() -> { }).get();
    }
}
