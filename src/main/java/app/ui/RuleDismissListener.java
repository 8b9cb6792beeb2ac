package app.ui;

import me.app.xad.task.RuleAct;

/** Only dismisses its dialog (as ManagerDismissListener does). */
public class RuleDismissListener extends ManagerDismissListener {
    public RuleDismissListener(RuleAct act) {
        super(null);
    }
}
