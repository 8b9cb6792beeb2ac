package me.app.xad.floaty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import com.stardust.enhancedfloaty.FloatyService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.NodeSelectFloaty;
import app.ui.NodeTreeView;
import app.ui.NodeWatcher;
import me.app.accessibility.AS;
import me.app.accessibility.R;

@RunWith(RobolectricTestRunner.class)
public class LayoutInspectorTest {
    @After
    public void tearDown() {
        AS.instance = null;
    }

    private static AccessibilityNodeInfo node(String className, String text) {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setClassName(className);
        node.setPackageName("com.example.target");
        node.setText(text);
        return node;
    }

    private static LayoutInspectorService capture() {
        LayoutInspectorService service = Robolectric.buildService(LayoutInspectorService.class).create().get();
        service.watcher.executor = Runnable::run;
        service.onStartCommand(null, 0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    private static List<String> rows(NodeTreeView tree) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tree.getChildCount(); i++) {
            names.add(((TextView) tree.getChildAt(i).findViewById(R.id.tree_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void captureShowsTreeThatExpandsAndCollapses() {
        Robolectric.setupService(FloatyService.class);
        AccessibilityNodeInfo root = node("android.widget.FrameLayout", null);
        AccessibilityNodeInfo list = node("android.widget.LinearLayout", null);
        shadowOf(list).addChild(node("android.widget.TextView", "hello"));
        shadowOf(root).addChild(list);
        shadowOf(root).addChild(node("android.widget.Button", "ok"));
        AS.instance = Robolectric.buildService(AS.class).get();
        shadowOf(AS.instance).setRootInActiveWindow(root);

        LayoutInspectorService service = capture();
        NodeInfo snapshot = (NodeInfo) service.watcher.snapshot;
        assertEquals("android.widget.FrameLayout", snapshot.className.toString());
        assertEquals("hello", snapshot.getChildren().get(0).getChildren().get(0).text);
        NodeTreeView tree = service.window.treeView;
        assertEquals(Arrays.asList("FrameLayout", "LinearLayout", "Button"), rows(tree));

        tree.getChildAt(1).findViewById(R.id.tree_state).performClick();
        assertEquals(Arrays.asList("FrameLayout", "LinearLayout", "TextView", "Button"), rows(tree));
        tree.getChildAt(1).findViewById(R.id.tree_state).performClick();
        assertEquals(Arrays.asList("FrameLayout", "LinearLayout", "Button"), rows(tree));
    }

    private static List<Boolean> marks(NodeTreeView tree) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Boolean> marks = new ArrayList<>();
        for (int i = 0; i < tree.getChildCount(); i++) {
            Drawable background = tree.getChildAt(i).getBackground();
            marks.add(background instanceof ColorDrawable
                    && ((ColorDrawable) background).getColor() == NodeTreeView.SELECTED_COLOR);
        }
        return marks;
    }

    @Test
    public void onlyTheSelectedNodesRowIsMarkedAfterLayout() {
        Robolectric.setupService(FloatyService.class);
        AccessibilityNodeInfo root = node("android.widget.FrameLayout", null);
        AccessibilityNodeInfo list = node("androidx.recyclerview.widget.RecyclerView", null);
        shadowOf(list).addChild(node("android.widget.TextView", "Buy milk"));
        shadowOf(list).addChild(node("android.widget.TextView", "Call Bob"));
        shadowOf(root).addChild(list);
        shadowOf(root).addChild(node("android.widget.Button", "Save"));
        AS.instance = Robolectric.buildService(AS.class).get();
        shadowOf(AS.instance).setRootInActiveWindow(root);
        NodeInfo snapshot = (NodeInfo) capture().watcher.snapshot;

        NodeSelectFloaty floaty = new NodeSelectFloaty(snapshot, "select");
        floaty.selectedNode = snapshot.getChildren().get(0).getChildren().get(1);
        FloatyService.addWindow(floaty);
        assertEquals(Arrays.asList(false, false, false, true, false), marks(floaty.treeView));
    }

    @Test
    public void captureEndsWithoutServiceOrRoot() {
        LayoutInspectorService service = capture();
        assertNull(service.watcher.snapshot);
        assertNull(service.window);

        AS.instance = Robolectric.buildService(AS.class).get();
        service = capture();
        assertFalse(NodeWatcher.running.get());
        assertNull(service.watcher.snapshot);
        assertNull(service.window);
        assertNotNull(ShadowToast.getLatestToast());
    }
}
