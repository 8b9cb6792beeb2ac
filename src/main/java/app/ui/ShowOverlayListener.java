package app.ui;

import android.content.DialogInterface;

import me.app.accessibility.AA;

public final class ShowOverlayListener implements DialogInterface.OnClickListener {
    public static final ShowOverlayListener INSTANCE = new ShowOverlayListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        AA.instance.setOverlayShown(true);
    }
}
