package app.ui;

import androidx.databinding.BaseObservable;

/** An observable boolean. */
public class BindingItem extends BaseObservable {
    public boolean value;

    public void setEnabled(boolean value) {
        if (this.value != value) {
            this.value = value;
            notifyChange();
        }
    }
}
