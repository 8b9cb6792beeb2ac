package app.ui;

import androidx.databinding.BaseObservable;

/** An observable int. */
public class ObservableText extends BaseObservable {
    public int value;

    public void set(int value) {
        if (this.value != value) {
            this.value = value;
            notifyChange();
        }
    }
}
