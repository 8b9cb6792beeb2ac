package app.ui;

import android.content.DialogInterface;

import me.app.xad.dir.DirManagerAct;

public class DismissListener5 implements DialogInterface.OnClickListener {
    public static final DismissListener5 INSTANCE = new DismissListener5(null);

    public DismissListener5(DirManagerAct activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
