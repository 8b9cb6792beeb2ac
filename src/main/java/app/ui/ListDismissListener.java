package app.ui;

import me.app.xad.task.ListAct;

/** Only dismisses its dialog (as ManagerDismissListener does). */
public class ListDismissListener extends ManagerDismissListener {
    public ListDismissListener(ListAct act) {
        super(null);
    }
}
