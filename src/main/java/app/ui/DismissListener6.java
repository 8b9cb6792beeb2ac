package app.ui;

import android.content.DialogInterface;

import me.app.xad.task.RuleAct;

public final class DismissListener6 implements DialogInterface.OnClickListener {
    public static final DismissListener6 INSTANCE = new DismissListener6();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int code = RuleAct.DEFAULT_CODE;
        dialog.dismiss();
    }
}
