package app.ui;

import android.widget.CompoundButton;

import me.app.accessibility.AA;


public final class RetryToggleListener implements CompoundButton.OnCheckedChangeListener {
    public static final RetryToggleListener INSTANCE = new RetryToggleListener();

    @Override
    public final void onCheckedChanged(CompoundButton toggle, boolean isOn) {
        AA.instance.retryEnabled = isOn;
        Prefs.put(TextDecoder.decode(""), isOn);
    }
}
