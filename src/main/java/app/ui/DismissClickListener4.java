package app.ui;

import android.content.DialogInterface;

import me.app.accessibility.MA;

public final class DismissClickListener4 implements DialogInterface.OnClickListener {
    public static final DismissClickListener4 INSTANCE = new DismissClickListener4();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        String str = MA.defaultTitle;
        dialogInterface.dismiss();
    }
}
