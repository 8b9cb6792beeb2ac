package app.ui;

import androidx.databinding.BaseObservable;

/** An observable long. */
public class ObservableIcon extends BaseObservable {
    public long value;

    public void set(long value) {
        if (this.value != value) {
            this.value = value;
            notifyChange();
        }
    }
}
