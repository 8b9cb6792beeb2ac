package app.ui;

import android.content.DialogInterface;

import me.app.accessibility.AA;

public final class ConfirmClickListener3 implements DialogInterface.OnClickListener {
    public static final ConfirmClickListener3 INSTANCE = new ConfirmClickListener3();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        AA.instance.setOverlayShown(true);
    }
}
