package app.ui;

import android.content.DialogInterface;

import me.app.xad.task.ManagerAct;

/** Replaces the task's stored rules with a pasted session's rules, then reloads the rule list. */
public class ClearConfirmListener implements DialogInterface.OnClickListener {
    public final ManagerAct activity;
    public final EditSession session;

    public ClearConfirmListener(ManagerAct activity, EditSession session) {
        this.activity = activity;
        this.session = session;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        final AppRule task = activity.task;
        task.rules = session.rules;
        for (TaskRule rule : task.rules) {
            rule.packageName = task.packageName;
            rule.ruleType = task.ruleType;
        }
        DbHelper.getInstance().execute(new Task() {
            @Override
            public Object run() {
                RuleDao.deleteByNameAndType(task.packageName, task.ruleType);
                RuleDao.saveAll(task.rules);
                return Boolean.TRUE;
            }
        });
        ClipboardHelper.saveRule(task);
        activity.initContent();
    }
}
