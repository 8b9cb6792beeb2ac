package app.ui;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Objects;

import me.app.xad.floaty.LayoutInspectorService;

public final class InspectRootTask implements Runnable {
    public final AccessibilityService accessService;
    public final LayoutInspectorService service;
    public InspectRootTask(final LayoutInspectorService service, final AccessibilityService accessService) {
        this.service = service;
        this.accessService = accessService;
    }
    @Override
    public final void run() {
        final LayoutInspectorService service = this.service;
        final AccessibilityService accessService = this.accessService;
        final NodeWatcher watcher = service.watcher;
        Objects.requireNonNull(watcher);

        if (accessService == null) {
            TextDecoder.decode("");
            watcher.snapshot = null;
            return;
        }

        final AccessibilityNodeInfo node = accessService.getRootInActiveWindow();
        if (node == null) {
            NodeWatcher.running.set(false);
            TextDecoder.decode("");
            watcher.snapshot = null;
            ToastHelper.showToast(accessService, TextDecoder.decode(""));
            return;
        }

        watcher.executor.execute(new NodeCaptureTask(watcher, node));
    }
}
