package app.ui;

import android.widget.CompoundButton;

import me.app.accessibility.XadApplication;

public final class ToggleListener5 implements CompoundButton.OnCheckedChangeListener {
    public static final ToggleListener5 INSTANCE = new ToggleListener5();

    @Override
    public final void onCheckedChanged(CompoundButton toggle, boolean isOn) {
        XadApplication.instance.retryEnabled = isOn;
        Prefs.putBoolean(TextDecoder.decode(""), isOn);
    }
}
