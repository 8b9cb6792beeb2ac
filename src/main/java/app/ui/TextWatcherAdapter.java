package app.ui;

/** Told when a two-way bound text changed (see androidx.databinding.InverseBindingListener). */
public abstract class TextWatcherAdapter {
    public abstract void onChanged();
}
