package app.ui;

import android.view.View;

/** Taps and long presses on a list row. */
public interface ItemClickHandler<T> {
    void onItemClicked(View view, T item);

    boolean onItemLongClicked(View view, T item);

    default void onItemClick(View view, T item) {
        onItemClicked(view, item);
    }

    default void onClick(View view, T item) {
        onItemClicked(view, item);
    }
}
