package app.ui;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import me.app.accessibility.R;

/** A row of the rule editor's step list, bound by TaskItemBinding. */
public class ToggleItem extends BaseItem implements ListRow {
    public ActionRecord source;
    public int position;
    public final ObservableBoolean checkedFlag = new ObservableBoolean();

    public ToggleItem(ActionRecord source, int position, boolean checked) {
        this.source = source;
        this.position = position;
        checkedFlag.set(checked);
    }

    @Override
    public int getLayoutId() {
        return R.layout.row_step;
    }

    @Override
    public void bind(View row, ItemClickHandler<BaseItem> handler) {
        bindData(row, handler);
    }
}
