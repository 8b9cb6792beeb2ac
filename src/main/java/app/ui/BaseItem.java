package app.ui;

import android.view.View;

/** A row of a list screen: its layout, and how it fills a row made from it. */
public abstract class BaseItem {
    public abstract int getLayoutId();

    /** Fills the row; taps and long presses go to the handler. */
    public abstract void bind(View row, ItemClickHandler<BaseItem> handler);
}
