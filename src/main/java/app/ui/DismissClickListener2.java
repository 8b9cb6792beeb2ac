package app.ui;

import android.content.DialogInterface;

import me.app.xad.dir.DirManagerAct;

public final class DismissClickListener2 implements DialogInterface.OnClickListener {
    public static final DismissClickListener2 INSTANCE = new DismissClickListener2();
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        int state = DirManagerAct.DEFAULT_STATE;
        dialog.dismiss();
    }
}
