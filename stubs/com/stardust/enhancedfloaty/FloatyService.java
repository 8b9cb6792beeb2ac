// Stand-in for the EnhancedFloaty library's FloatyService: the service that adds the queued floaty windows to the
// WindowManager when it starts (or at once while it runs) and closes them when it stops.
package com.stardust.enhancedfloaty;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.WindowManager;

import java.util.concurrent.CopyOnWriteArraySet;

public class FloatyService extends Service {
    private static final CopyOnWriteArraySet<FloatyWindow> windows = new CopyOnWriteArraySet<>();
    private static FloatyService instance;

    private WindowManager mWindowManager;

    public static void addWindow(FloatyWindow window) {
        if (windows.add(window) && instance != null) {
            window.onCreate(instance, instance.mWindowManager);
        }
    }

    public static void removeWindow(FloatyWindow window) {
        windows.remove(window);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        instance = this;
        for (FloatyWindow window : windows) {
            window.onCreate(this, mWindowManager);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
        for (FloatyWindow window : windows) {
            window.onServiceDestroy(this);
        }
    }
}
