package app.ui;

import android.view.accessibility.AccessibilityNodeInfo;

import me.app.xad.floaty.NodeInfo;

/** Turns the root node and its children into a NodeInfo tree, stores it as the snapshot and shows it. */
public class NodeCaptureTask implements Runnable {
    public final NodeWatcher watcher;
    public final AccessibilityNodeInfo root;

    public NodeCaptureTask(NodeWatcher watcher, AccessibilityNodeInfo root) {
        this.watcher = watcher;
        this.root = root;
    }

    @Override
    public void run() {
        final NodeInfo info = capture(root);
        if (!NodeWatcher.running.get()) {
            return;
        }
        watcher.snapshot = info;
        watcher.service.handler.post(new Runnable() {
            @Override
            public void run() {
                watcher.service.showTree(info);
            }
        });
    }

    public static NodeInfo capture(AccessibilityNodeInfo node) {
        NodeInfo info = new NodeInfo(node);
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo child = node.getChild(i);
            if (child != null) {
                info.children.add(capture(child));
            }
        }
        return info;
    }
}
