// Stand-in for AndroidX Data Binding's ObservableLong (databinding-runtime): an observable long that tells its
// callbacks when set to another value.
package androidx.databinding;

public class ObservableLong extends BaseObservable {
    private long mValue;

    public long get() {
        return mValue;
    }

    public void set(long value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
