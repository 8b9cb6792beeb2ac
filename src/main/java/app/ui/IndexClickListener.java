package app.ui;

import android.view.View;

/** A binding's click listener: it tells the binding which of its views (sourceId) was tapped. */
public class IndexClickListener implements View.OnClickListener {
    public interface OnItemClick {
        void onItemClick(int sourceId, View view);
    }

    public final OnItemClick listener;
    public final int sourceId;

    public IndexClickListener(OnItemClick listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(sourceId, view);
    }
}
