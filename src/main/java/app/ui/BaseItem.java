package app.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A row of a list screen: its layout, and how it fills a row made from it. */
public abstract class BaseItem {
    public abstract int getLayoutId();

    /** Fills the row; taps and long presses go to the handler. */
    public abstract void bind(View row, ItemClickHandler<BaseItem> handler);

    /** Fills a data-binding row: the handler (variables 5 and 6, where the binding has them) and this item (8). */
    public void bindData(View row, ItemClickHandler<BaseItem> handler) {
        ViewDataBinding binding = BindingUtil.bind(row, getLayoutId());
        binding.setVariable(5, handler);
        binding.setVariable(6, handler);
        binding.setVariable(8, this);
        binding.executePendingBindings();
    }
}
