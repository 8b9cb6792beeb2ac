package app.ui;

import android.content.DialogInterface;

import java.util.ArrayList;

import me.app.xad.task.ManagerAct;

/** Deletes one rule of the task and drops its row. */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ManagerAct activity;
    public final InfoItem item;

    public DeleteConfirmListener(ManagerAct activity, InfoItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        DbHelper.getInstance().db.delete(RecordField.TABLE_NAME, RecordField.TASK_ID.name() + "=?",
                new String[]{"" + item.source.taskId});
        activity.visibleItems.remove(item);
        activity.adapter.notifyDataSetChanged();
        activity.task.rules = new ArrayList<TaskRule>();
        for (InfoItem row : activity.visibleItems) {
            activity.task.rules.add(row.source);
        }
        ClipboardHelper.saveRule(activity.task);
    }
}
