package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import me.app.xad.dir.DirManagerAct;

public class DirPickerClickListener implements DialogInterface.OnClickListener {
    public final DirManagerAct activity;

    public DirPickerClickListener(DirManagerAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(TextDecoder.decode(""));
        IntentLauncher.launchForResult(activity, intent, 7799);
    }
}
