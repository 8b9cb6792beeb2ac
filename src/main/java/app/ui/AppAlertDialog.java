package app.ui;

import android.content.Context;

/** Third name of DialogHelpers.AlertBuilder. */
public class AppAlertDialog {
    public static class Builder extends DialogHelpers.AlertBuilder {
        public Builder(Context context) {
            super(context);
        }
    }
}
