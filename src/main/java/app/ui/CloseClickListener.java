package app.ui;

import android.content.DialogInterface;

import me.app.accessibility.OA;

public final class CloseClickListener implements DialogInterface.OnClickListener {
    public static final CloseClickListener INSTANCE = new CloseClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = OA.DEFAULT_FLAG;
        dialogInterface.dismiss();
    }
}
