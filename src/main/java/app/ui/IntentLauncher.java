package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

/** Starts an activity for a result, when something can handle the intent. */
public class IntentLauncher {
    public static void launchForResult(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Log.w("IntentLauncher", e);
        }
    }
}
