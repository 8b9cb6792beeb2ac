package app.ui;

import android.view.View;

/** A binding's long-click listener: it tells the binding which of its views (sourceId) was long-pressed. */
public class ForwardingLongClickListener implements View.OnLongClickListener {
    public interface LongClickHandler {
        boolean handleLongClick(int sourceId, View view);
    }

    public final LongClickHandler handler;
    public final int sourceId;

    public ForwardingLongClickListener(LongClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view) {
        return handler.handleLongClick(sourceId, view);
    }
}
