package app.ui;

import android.view.View;

/** Sends a view's taps and long presses to a row handler, with the row's item. */
public class RowClick implements View.OnClickListener, View.OnLongClickListener {
    public final ItemClickHandler<BaseItem> handler;
    public final BaseItem item;

    public RowClick(ItemClickHandler<BaseItem> handler, BaseItem item) {
        this.handler = handler;
        this.item = item;
    }

    /** Sends the taps of each view, and the long presses of the first, to the handler. */
    public static void attach(ItemClickHandler<BaseItem> handler, BaseItem item, View... views) {
        RowClick click = new RowClick(handler, item);
        for (View view : views) {
            view.setOnClickListener(click);
        }
        views[0].setOnLongClickListener(click);
    }

    @Override
    public void onClick(View view) {
        handler.onItemClicked(view, item);
    }

    @Override
    public boolean onLongClick(View view) {
        return handler.onItemLongClicked(view, item);
    }
}
