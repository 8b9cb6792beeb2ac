package app.ui;

import me.app.accessibility.PermissionActivity;

public final class HostTask implements Runnable {
    public final PermissionActivity task;

    public HostTask(PermissionActivity task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.refreshCheckBoxes();
    }
}
