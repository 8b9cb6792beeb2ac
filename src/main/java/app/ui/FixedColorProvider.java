package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/** The same divider colour for every item. */
public class FixedColorProvider implements ListDivider.ColorProvider {
    public final int color;

    // builder: the builder this provider is made for
    public FixedColorProvider(ListDivider.Builder builder, int color) {
        this.color = color;
    }

    @Override
    public int dividerColor(int position, RecyclerView parent) {
        return color;
    }
}
