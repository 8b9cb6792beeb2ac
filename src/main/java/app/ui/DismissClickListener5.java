package app.ui;

import me.app.xad.task.ManagerAct;

/** Only dismisses its dialog (as ManagerDismissListener does). */
public class DismissClickListener5 extends ManagerDismissListener {
    public DismissClickListener5(ManagerAct act) {
        super(null);
    }
}
