package app.ui;

import android.content.DialogInterface;

import me.app.xad.dir.DirManagerAct;

public class DismissListener5 implements DialogInterface.OnClickListener {
    public DismissListener5(DirManagerAct activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
