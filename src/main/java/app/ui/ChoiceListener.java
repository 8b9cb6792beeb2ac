package app.ui;

import android.content.DialogInterface;

import me.app.xad.task.RuleAct;

/** Puts the picked step into the rule: item 0 adds it as a new step, item k puts it in place of step k. */
public class ChoiceListener implements DialogInterface.OnClickListener {
    public final RuleAct activity;

    public ChoiceListener(RuleAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        TaskRule rule = activity.rule;
        if (which == 0) {
            rule.steps.add(activity.selectedStep);
        } else {
            rule.steps.set(which - 1, activity.selectedStep);
        }
        activity.initContent();
    }
}
