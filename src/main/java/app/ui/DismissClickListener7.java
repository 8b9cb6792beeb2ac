package app.ui;

import android.content.DialogInterface;

import me.app.xad.task.RuleEditAct;

public final class DismissClickListener7 implements DialogInterface.OnClickListener {
    public static final DismissClickListener7 INSTANCE = new DismissClickListener7();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int flag = RuleEditAct.DEFAULT_FLAG;
        dialog.dismiss();
    }
}
