package app.ui;

import me.app.xad.task.ManagerAct;

/** Only dismisses its dialog (as ManagerDismissListener does). */
public class ManagerDismissListener2 extends ManagerDismissListener {
    public ManagerDismissListener2(ManagerAct act) {
        super(null);
    }
}
