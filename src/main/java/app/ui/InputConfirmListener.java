package app.ui;

import android.content.DialogInterface;

import com.google.android.material.textfield.TextInputEditText;

import me.app.accessibility.Pro;

/** Stores the text typed in Pro's input dialog where the dialog read it from. */
public class InputConfirmListener implements DialogInterface.OnClickListener {
    public final Pro activity;
    public final TextInputEditText input;

    public InputConfirmListener(Pro activity, TextInputEditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Prefs.put(TextDecoder.decode(""), input.getText().toString());
    }
}
