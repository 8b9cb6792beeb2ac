// Stand-in for the EnhancedFloaty library's FloatyWindow: a window whose view and layout params a subclass makes
// and which is added to / removed from the WindowManager of the FloatyService.
package com.stardust.enhancedfloaty;

import android.view.View;
import android.view.WindowManager;

public abstract class FloatyWindow {
    private WindowManager mWindowManager;
    private View mWindowView;

    public void onCreate(FloatyService service, WindowManager manager) {
        mWindowManager = manager;
        WindowManager.LayoutParams params = onCreateWindowLayoutParams();
        mWindowView = onCreateView(service);
        manager.addView(mWindowView, params);
    }

    protected abstract View onCreateView(FloatyService service);

    protected abstract WindowManager.LayoutParams onCreateWindowLayoutParams();

    public View getWindowView() {
        return mWindowView;
    }

    public WindowManager getWindowManager() {
        return mWindowManager;
    }

    public void onServiceDestroy(FloatyService service) {
        close();
    }

    public void close() {
        try {
            mWindowManager.removeView(mWindowView);
            FloatyService.removeWindow(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
