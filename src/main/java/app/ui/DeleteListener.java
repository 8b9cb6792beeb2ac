package app.ui;

import android.content.DialogInterface;

import me.app.accessibility.R;
import me.app.xad.task.ListAct;

/** Deletes a task and its rules, and drops its row from the task list. */
public class DeleteListener implements DialogInterface.OnClickListener {
    public final ListAct activity;
    public final RuleItem item;

    public DeleteListener(ListAct activity, RuleItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        final AppRule task = item.rule;
        DbHelper.getInstance().execute(new Task() {
            @Override
            public Object run() {
                RuleDao.deleteByNameAndType(task.packageName, task.ruleType);
                RecordDao.delete(task.packageName, task.ruleType);
                return Boolean.TRUE;
            }
        });
        if (task.enabled) {
            activity.pinnedCount--;
        }
        task.enabled = false;
        ClipboardHelper.saveRule(task);
        activity.allItems.remove(item);
        activity.visibleItems.remove(item);
        activity.adapter.notifyDataSetChanged();
        activity.searchBox.setHint(activity.getString(R.string.lw, activity.allItems.size(), activity.pinnedCount));
    }
}
