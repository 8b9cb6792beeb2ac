package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** The binding of a step row: its container, the tap handler (5), the long-press handler (6) and the item (8). */
public abstract class BaseBinding extends ViewDataBinding {
    public final LinearLayout container;
    public ItemClickHandler headerBinding;
    public FooterBinding footerBinding;
    public ToggleItem itemBinding;

    public BaseBinding(Object component, View root, int localFieldCount, LinearLayout container) {
        super(component, root, localFieldCount);
        this.container = container;
    }
}
