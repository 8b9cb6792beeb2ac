package app.ui;

import java.util.Comparator;

/** Display order of the task list: enabled tasks first, otherwise the stored order. */
public class RuleComparator implements Comparator<AppRule> {
    public RuleComparator(Object owner) {
    }

    @Override
    public int compare(AppRule a, AppRule b) {
        return Boolean.compare(b.enabled, a.enabled);
    }
}
