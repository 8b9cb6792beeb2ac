package app.ui;

import android.content.DialogInterface;

import me.app.xad.task.ManagerAct;

/** Stores the rules that came with a new task, then reloads the rule list. */
public class ApplyListener implements DialogInterface.OnClickListener {
    public final ManagerAct activity;

    public ApplyListener(ManagerAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AppRule task = activity.task;
        for (TaskRule rule : task.rules) {
            rule.packageName = task.packageName;
            rule.ruleType = task.ruleType;
        }
        RuleDao.saveAll(task.rules);
        ClipboardHelper.saveRule(task);
        activity.initContent();
    }
}
