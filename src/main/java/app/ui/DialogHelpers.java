package app.ui;

import android.app.AlertDialog;
import android.content.Context;

/** The app's dialog builder. */
public class DialogHelpers {
    public static class AlertBuilder extends AlertDialog.Builder {
        public AlertBuilder(Context context) {
            super(context);
        }
    }
}
