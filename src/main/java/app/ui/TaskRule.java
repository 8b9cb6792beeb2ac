package app.ui;

import java.io.Serializable;
import java.util.List;

/** One rule of a task: an activity and the steps run on it. */
public class TaskRule implements Serializable {
    public long taskId;
    public String packageName;
    public String activityName;
    public int ruleType;
    public boolean enabled = true;
    public String remark;
    /** 2, 3 or 4 */
    public int day = 4;
    /** 1111 or 1112 */
    public int taskType = 1111;
    /** 0 or 1 */
    public int random;
    public List<ActionRecord> steps;

    public boolean hasSteps() {
        return steps != null && !steps.isEmpty();
    }
}
