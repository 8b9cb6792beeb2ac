package app.ui;

import android.widget.CompoundButton;

import me.app.accessibility.XadApplication;

public final class RetryToggleListener implements CompoundButton.OnCheckedChangeListener {
    public static final RetryToggleListener INSTANCE = new RetryToggleListener();

    @Override
    public final void onCheckedChanged(CompoundButton toggle, boolean isOn) {
        XadApplication.instance.retryEnabled = isOn;
        Prefs.putBoolean(TextDecoder.decode(""), isOn);
    }
}
