package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** A dialog made by BaseBuilder, which builds it with DialogHelpers.AlertBuilder. */
public class BaseDialog {
    public final AlertDialog dialog;

    public BaseDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class BaseBuilder {
        public final AlertDialog.Builder builder;

        public BaseBuilder(Context context) {
            builder = new DialogHelpers.AlertBuilder(context);
        }

        public BaseBuilder setTitle(int titleId) {
            builder.setTitle(titleId);
            return this;
        }

        public BaseBuilder setMessage(int messageId) {
            builder.setMessage(messageId);
            return this;
        }

        public BaseBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(textId, listener);
            return this;
        }

        public BaseBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(textId, listener);
            return this;
        }

        public BaseBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            builder.setItems(items, listener);
            return this;
        }

        public BaseBuilder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public BaseDialog create() {
            return new BaseDialog(builder.create());
        }

        public BaseDialog show() {
            BaseDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
