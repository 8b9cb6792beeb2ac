// Stand-in for AndroidX Data Binding's ObservableInt (databinding-runtime): an observable int that tells its
// callbacks when set to another value.
package androidx.databinding;

public class ObservableInt extends BaseObservable {
    private int mValue;

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
