package app.ui;

import android.widget.CompoundButton;

/** The bindings' checked-state adapter. */
public class CompoundButtonBindingUtil {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
