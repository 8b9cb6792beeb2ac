package app.ui;

import android.content.DialogInterface;

import java.util.Objects;

import me.app.xad.dir.DirRuleAct;

public final class DirRuleConfirmListener implements DialogInterface.OnClickListener {
    public final DirRuleAct activity;
    public final String dirPath;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DirRuleAct dirRuleAct = this.activity;
        String str = this.dirPath;
        Objects.requireNonNull(dirRuleAct);
        dialogInterface.dismiss();
        FileUtils.requestTreeAccess(str, dirRuleAct, 7788);
    }

    public DirRuleConfirmListener(DirRuleAct dirRuleAct, String str) {
        this.activity = dirRuleAct;
        this.dirPath = str;
    }
}
