package app.ui;

import android.content.DialogInterface;

import me.app.xad.task.RuleAct;

/** Removes a step from the rule editor's list and renumbers the others. */
public class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final RuleAct activity;
    public final ToggleItem item;

    public ConfirmDeleteListener(RuleAct activity, ToggleItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.visibleItems.remove(item);
        for (int i = 0; i < activity.visibleItems.size(); i++) {
            activity.visibleItems.get(i).position = i + 1;
        }
        activity.adapter.notifyDataSetChanged();
    }
}
