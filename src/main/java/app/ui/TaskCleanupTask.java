package app.ui;

import java.util.ArrayList;

/** Stores imported app tasks: each task replaces the stored one, and its rules replace the stored rules. */
public class TaskCleanupTask extends Task {
    public final ArrayList<AppRule> tasks;

    public TaskCleanupTask(ArrayList<AppRule> tasks) {
        this.tasks = tasks;
    }

    @Override
    public Object run() {
        for (AppRule task : tasks) {
            task.enabled = true;
            task.appName = ClipboardHelper.getAppName(task.packageName);
            RecordDao.save(task);
            RuleDao.deleteByNameAndType(task.packageName, task.ruleType);
            if (task.rules != null) {
                for (TaskRule rule : task.rules) {
                    rule.packageName = task.packageName;
                    rule.ruleType = task.ruleType;
                }
                RuleDao.saveAll(task.rules);
            }
        }
        return Boolean.TRUE;
    }
}
