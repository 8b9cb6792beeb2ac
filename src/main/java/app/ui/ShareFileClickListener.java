package app.ui;

import android.content.DialogInterface;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import me.app.accessibility.R;

/** Shares an exported backup file's text. */
public class ShareFileClickListener implements DialogInterface.OnClickListener {
    public final AppState task;
    public final File file;

    public ShareFileClickListener(AppState task, File file) {
        this.task = task;
        this.file = file;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            AppState.sendText(task.activity, task.activity.getString(R.string.c6), text);
        } catch (IOException e) {
            ToastHelper.showToast(task.activity, e.getMessage());
        }
    }
}
