package me.app.accessibility;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import app.ui.HostTask;

/** The permission checklist: the accessibility service, and drawing over other apps. */
public class PermissionActivity extends Activity {
    public CheckBox serviceBox;
    public CheckBox overlayBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        serviceBox = addBox(content, "service", new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
        overlayBox = addBox(content, "overlay", new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getPackageName())));
        setContentView(content);
    }

    private CheckBox addBox(LinearLayout content, String text, Intent settingsPage) {
        CheckBox box = new CheckBox(this);
        box.setText(text);
        box.setOnClickListener(v -> startActivity(settingsPage));
        content.addView(box);
        return box;
    }

    @Override
    protected void onResume() {
        super.onResume();
        new Handler().post(new HostTask(this));
    }

    /** Shows whether each permission is granted. */
    public void refreshCheckBoxes() {
        serviceBox.setChecked(AS.instance != null);
        overlayBox.setChecked(Settings.canDrawOverlays(this));
    }
}
