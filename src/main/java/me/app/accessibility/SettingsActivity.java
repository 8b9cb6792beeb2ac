package me.app.accessibility;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Switch;

import app.ui.RetryToggleListener;

/** The settings screen: the retry switch. */
public class SettingsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Switch retry = new Switch(this);
        retry.setText("retry");
        retry.setChecked(AA.instance.retryEnabled);
        retry.setOnCheckedChangeListener(RetryToggleListener.INSTANCE);
        setContentView(retry);
    }
}
