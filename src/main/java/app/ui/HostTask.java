package app.ui;

import me.app.accessibility.PermissionActivity;

public final class HostTask implements Runnable {
    public final PermissionActivity task;

    public HostTask(PermissionActivity task) {
        this.task = task;
    }

    @Override
    public final void run() {
        int ignored = PermissionActivity.OEM_UNKNOWN_ID;
        task.refreshCheckBoxes();
    }
}
