package me.app.xad.floaty;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.stardust.enhancedfloaty.FloatyService;

import app.ui.InspectRootTask;
import app.ui.NodeSelectFloaty;
import app.ui.NodeWatcher;
import me.app.accessibility.AS;

/**
 * The layout inspector: each start captures the active window through the accessibility service and shows
 * the captured tree in a floaty window.
 */
public class LayoutInspectorService extends Service {
    public NodeWatcher watcher;
    public Handler handler;
    public NodeSelectFloaty window;

    @Override
    public void onCreate() {
        super.onCreate();
        watcher = new NodeWatcher(this);
        handler = new Handler(Looper.getMainLooper());
        startService(new Intent(this, FloatyService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NodeWatcher.running.set(true);
        handler.post(new InspectRootTask(this, AS.instance));
        return START_NOT_STICKY;
    }

    /** Shows a captured tree, in place of the one shown before. */
    public void showTree(NodeInfo root) {
        if (window != null) {
            window.dismiss();
        }
        window = new NodeSelectFloaty(root, root.packageName);
        FloatyService.addWindow(window);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
