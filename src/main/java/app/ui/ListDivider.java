package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A horizontal line below every item of a list but the last, in the colour and size its providers give. */
public class ListDivider extends RecyclerView.ItemDecoration {
    public interface ColorProvider {
        int dividerColor(int position, RecyclerView parent);
    }

    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    public final ColorProvider colorProvider;
    public final SizeProvider spanSizeProvider;
    public final Paint paint = new Paint();

    public ListDivider(Builder builder) {
        this.colorProvider = builder.colorProvider;
        this.spanSizeProvider = builder.spanSizeProvider;
    }

    public boolean hasDivider(int position, RecyclerView parent) {
        return position != RecyclerView.NO_POSITION && position < parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (hasDivider(position, parent)) {
            outRect.set(0, 0, 0, spanSizeProvider.dividerSize(position, parent));
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (hasDivider(position, parent)) {
                paint.setColor(colorProvider.dividerColor(position, parent));
                int top = child.getBottom();
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + spanSizeProvider.dividerSize(position, parent), paint);
            }
        }
    }

    public static class Builder {
        public ColorProvider colorProvider;
        public SizeProvider spanSizeProvider;

        // the colour and size come from the providers; the context is not needed for them
        public Builder(Context context) {
        }
    }
}
