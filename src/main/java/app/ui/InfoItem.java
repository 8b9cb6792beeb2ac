package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import me.app.accessibility.R;

/** A row of the task manager: a rule's activity and its enable box. */
public class InfoItem extends BaseItem implements ListRow {
    public final TaskRule source;
    public CheckBox flagBox;

    public InfoItem(TaskRule source) {
        this.source = source;
    }

    @Override
    public int getLayoutId() {
        return R.layout.row_rule;
    }

    @Override
    public void bind(View row, ItemClickHandler<BaseItem> handler) {
        ((TextView) row.findViewById(R.id.mw)).setText(source.activityName);
        flagBox = row.findViewById(R.id.cz);
        flagBox.setChecked(source.enabled);
        RowClick.attach(handler, this, row, flagBox);
    }
}
