/*
 * Writes text from ClipboardHelper.buildContent as a UTF-8 file in the public Downloads directory,
 * then offers to share it. The file name is the string cr, then pieces from StringCodec.decode,
 * then the current formatted date. loadData returns that name, or "" when nothing was written, and
 * onLoaded uses the result to choose its next step. A name gives a share-or-close dialog; an empty
 * result on Android 11 or later launches an intent for the user to pick a target document. The
 * static helpers start activities and send plain text through a chooser.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import me.app.accessibility.MA;
import me.app.accessibility.R;

public class AppState extends BaseAsyncTask {
    /**
     * Used as the Context for toasts, strings and dialogs, and as the activity that starts the
     * picker and is refreshed in onFinished.
     */
    public final MA activity;
    public final boolean headerEnabled;
    public final boolean footerEnabled;

    public AppState(MA activity, boolean headerEnabled, boolean footerEnabled) {
        this.activity = activity;
        this.headerEnabled = headerEnabled;
        this.footerEnabled = footerEnabled;
    }

    @Override
    public void prepare() {
        activity.checkAllAccess();
    }

    @Override
    public Object loadData() {
        // Null or empty content skips the write, shows toast lo and falls through to return "".
        String content = ClipboardHelper.buildContent(headerEnabled, footerEnabled);
        if (!TextUtils.isEmpty(content)) {
            // onLoaded rebuilds the File from this bare name under Downloads, so the name must not
            // carry a directory part.
            String filename = activity.getString(R.string.cr) + StringCodec.decode("")
                    + DateFormatter.format(new Date(), StringCodec.decode("")) + StringCodec.decode("");
            final Context context = activity;
            File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File file = new File(directory, filename);
            // The result of mkdirs is ignored; if the directory still cannot be used,
            // FileOutputStream throws and the catch below handles it.
            if (!directory.exists()) {
                directory.mkdirs();
            }
            boolean done = false;
            try {
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8));
                writer.write(content);
                writer.close();
                ToastHelper.showToast(context, context.getString(R.string.lu,
                        file.toString()));
                // Set only after write, close and the toast have all succeeded, so any exception
                // leaves it false.
                done = true;
            } catch (Exception e) {
                e.printStackTrace();
                // Below Android 11 the failure is reported here; from Android 11 on nothing is
                // shown, because onLoaded starts the picker for an empty result.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    /* Android 11 之下 */
                    ToastHelper.showToast(context, R.string.iq);
                }
            }
            if (done) {
                return filename;
            }
        } else {
            ToastHelper.showToast(activity, R.string.lo);
        }
        // An empty string tells onLoaded that no file exists.
        return "";
    }

    @Override
    public void onLoaded(Object object) {
        // The cast holds because loadData returns only a String.
        String filename = (String) object;
        if (!TextUtils.isEmpty(filename)) {
            File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File file = new File(directory, filename);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.ht);
            String message = activity.getString(R.string.hr, file.getAbsolutePath());
            builder.setMessage(message);
            builder.setPositiveButton(R.string.hs, new ShareFileClickListener(this, file));
            builder.setNegativeButton(R.string.fu, CloseClickListener.INSTANCE);
            // The dialog cannot be dismissed by back or an outside touch, so the user must pick
            // share or close.
            builder.setCancelable(false);
            builder.show();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Nothing was saved: let the user pick the target document instead
            activity.headerEnabled = headerEnabled;
            // This branch runs for any empty result on Android 11 or later, including empty
            // content, not only a failed write; the two flags are copied onto the activity before
            // it starts the picker.
            activity.footerEnabled = footerEnabled;
            String filename1 = activity.getString(R.string.cr) +
                    StringCodec.decode("") +
                    DateFormatter.format(new Date(), StringCodec.decode("")) +
                    StringCodec.decode("");
            // The action, category, MIME type and both extra keys are all obtained from
            // StringCodec.decode.
            Intent intent = new Intent(StringCodec.decode(""));
            intent.addCategory(StringCodec.decode(""));
            intent.setType(StringCodec.decode(""));
            intent.putExtra(StringCodec.decode(""), filename1);
            File initDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            final File file = new File(initDir, filename1);
            intent.putExtra(StringCodec.decode(""), Uri.fromFile(file));
            // The picker's answer returns to the activity's onActivityResult with request code
            // 1111.
            activity.startActivityForResult(intent, 1111);
        }
    }

    @Override
    public void onFinished() {
        // Runs after the other hooks and reloads the activity's data.
        activity.refreshData();
    }

    public static void startForResult(Activity activity, Class<?> cls, Bundle extras, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls).putExtras(extras), requestCode);
    }

    /** Starts an activity from any context (a new task when the context is not an activity). */
    public static void startActivity(Context context, Class<?> cls, Bundle extras) {
        Intent intent = new Intent(context, cls).putExtras(extras);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK on
            // Android.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Shares a session's text through the chooser. */
    public static void share(Activity activity, String title, EditSession session) {
        sendText(activity, title, EditSession.buildSource(session));
    }

    public static void sendText(Context context, String title, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // Wrapping the intent in a chooser makes the user pick the target app, with title as the
        // chooser heading.
        context.startActivity(Intent.createChooser(send, title));
    }
}
