package app.ui;

import java.util.ArrayList;

/** Stores imported directory tasks (type 19) the way TaskCleanupTask stores app tasks. */
public class RuleSyncTask extends TaskCleanupTask {
    public RuleSyncTask(ArrayList<AppRule> tasks) {
        super(tasks);
    }
}
