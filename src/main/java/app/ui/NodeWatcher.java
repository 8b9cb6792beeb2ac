package app.ui;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import me.app.xad.floaty.LayoutInspectorService;

/** Holds the layout inspector's capture: the worker it runs on and the captured tree (a NodeInfo). */
public class NodeWatcher {
    // true while the inspector wants a capture; a capture that ends after stop() is dropped
    public static final AtomicBoolean running = new AtomicBoolean(false);

    public final LayoutInspectorService service;
    public Executor executor = Executors.newSingleThreadExecutor();
    public volatile Object snapshot;

    public NodeWatcher(LayoutInspectorService service) {
        this.service = service;
    }

    public static void stop() {
        running.set(false);
    }
}
