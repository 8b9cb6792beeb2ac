package app.ui;

import android.content.DialogInterface;

/** Closes the "not supported" dialog and offers the store link for this app. */
public class DismissAndNotifyListener implements DialogInterface.OnClickListener {
    public final ServerSubmitTask task;

    public DismissAndNotifyListener(ServerSubmitTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        task.activity.showStoreDialog();
    }
}
