package app.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

import me.app.accessibility.Pro;
import me.app.accessibility.R;

public class InputDialogClickListener implements View.OnClickListener {
    public final Pro activity;

    @Override // android.view.View.OnClickListener
    // Listener to show input dialog
    public void onClick(View view) {
        Objects.requireNonNull(activity);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.b4, null);

        // Set title
        TextView tvDialogTitle = inflate.findViewById(R.id.nr);
        tvDialogTitle.setText(R.string.hm);

        // Setup input field
        TextInputEditText etInput = inflate.findViewById(R.id.f6);
        etInput.setText(Prefs.get(TextDecoder.decode(""), TextDecoder.decode("")));

        // Build and show dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(inflate);
        builder.setPositiveButton(R.string.g0, new InputConfirmListener(activity, etInput));
        builder.setNegativeButton(R.string.fs, CloseClickListener.INSTANCE);
        builder.create().show();
    }

    public InputDialogClickListener(Pro activity) {
        this.activity = activity;
    }
}
