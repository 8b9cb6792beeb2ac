package app.ui;

import android.view.View;

/** The long-press half of a row handler: it goes to the ItemClickHandler that the same object is. */
public interface FooterBinding {
    @SuppressWarnings("unchecked")
    default boolean onLongClick(View view, ToggleItem item) {
        return ((ItemClickHandler<Object>) this).onItemLongClicked(view, item);
    }
}
