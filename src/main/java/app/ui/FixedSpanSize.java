package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/** The same divider size (pixels) for every item. */
public class FixedSpanSize implements ListDivider.SizeProvider {
    public final int size;

    // builder: the builder this provider is made for
    public FixedSpanSize(ListDivider.Builder builder, int size) {
        this.size = size;
    }

    @Override
    public int dividerSize(int position, RecyclerView parent) {
        return size;
    }
}
