package app.ui;

import android.content.Context;

/** Second name of DialogHelpers.AlertBuilder. */
public class DialogHost {
    public static class DialogBuilder extends DialogHelpers.AlertBuilder {
        public DialogBuilder(Context context) {
            super(context);
        }
    }
}
