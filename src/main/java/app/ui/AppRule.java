package app.ui;

import android.graphics.drawable.Drawable;

import java.io.Serializable;
import java.util.List;

/** A task: one app (or, for type 19, one folder) and its rules. */
public class AppRule implements Serializable {
    public long id;
    public String packageName;
    /** 1111 for app tasks, 19 for directory tasks */
    public int ruleType;
    public String appName;
    public boolean enabled;
    public int position;
    public String createdDate;
    public String homeActivity;
    public String content;
    public int replaceStat;
    public List<TaskRule> rules;
    /** loaded from the package manager for display; not stored */
    public transient Drawable icon;
    public transient String label;
    /** the app is not installed: the task is hidden */
    public transient boolean selected;

    public boolean hasRules() {
        return rules != null && !rules.isEmpty();
    }
}
