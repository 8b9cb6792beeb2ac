package app.ui;

import android.content.DialogInterface;

import me.app.xad.task.ManagerAct;

public class ManagerDismissListener implements DialogInterface.OnClickListener {
    public ManagerDismissListener(ManagerAct act) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
