package me.app.accessibility;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import app.ui.CloseClickListener;
import app.ui.ShowOverlayListener;

/** Asks whether to show the overlay window; the screen closes with its dialog. */
public class EA extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setTitle("overlay")
                .setPositiveButton(R.string.g0, ShowOverlayListener.INSTANCE)
                .setNegativeButton(R.string.fs, CloseClickListener.INSTANCE)
                .setOnDismissListener(dialog -> finish())
                .show();
    }
}
