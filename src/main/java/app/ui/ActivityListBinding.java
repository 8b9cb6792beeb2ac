package app.ui;

import android.view.View;

/** The binding of the task manager's layout (a6); like ListBinding, it binds no variables. */
public class ActivityListBinding extends ListBinding {
    public ActivityListBinding(View root) {
        super(root);
    }
}
