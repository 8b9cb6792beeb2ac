package me.app.accessibility;

import android.app.Application;
import android.content.Context;

import app.ui.AppCallback;
import app.ui.FloatingWindow;
import app.ui.OverlayView;
import app.ui.PrefStore;
import app.ui.PrefsHolder;
import app.ui.ProConfig;

/** The application: holds the app-wide switches (set from the settings screens or an imported backup). */
public class AA extends Application implements AppCallback {
    public static AA instance;

    public boolean overlayShown;
    public String preferredName;
    public boolean autoStart;
    public boolean cleanupOnStart;
    public boolean showFlagOne;
    public boolean restoreMode;
    public boolean showFlagTwo;
    public boolean debugMode;
    public String cachedText;
    public String sessionKey;
    public boolean notifyOn;
    public boolean retryEnabled;
    public boolean syncEnabled;
    public boolean trackingEnabled;
    public String cachedTitle;
    public int eventCounter;
    public ProConfig settings = new ProConfig();
    public boolean adminActive;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PrefStore.preferences = PrefsHolder.prefs = getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /** Shows the overlay window (its close button hides it again), or hides it. */
    public void setOverlayShown(boolean shown) {
        overlayShown = shown;
        OverlayView view = OverlayView.getInstance(this);
        if (!shown) {
            view.reset();
            return;
        }
        if (view.listener == null) {
            view.listener = new FloatingWindow(this, view);
            view.findViewById(R.id.close).setOnClickListener(v -> setOverlayShown(false));
        }
        if (!OverlayView.running.getAndSet(true)) {
            view.listener.show();
        }
    }
}
