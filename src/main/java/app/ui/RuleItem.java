package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import me.app.accessibility.R;

/** A row of the task list: the app's icon and label and the task's enable toggle. */
public class RuleItem extends BaseItem implements ListRow {
    public final AppRule rule;
    public CheckBox binding;

    public RuleItem(AppRule rule) {
        this.rule = rule;
    }

    @Override
    public int getLayoutId() {
        return R.layout.row_task;
    }

    @Override
    public void bind(View row, ItemClickHandler<BaseItem> handler) {
        ((ImageView) row.findViewById(R.id.h4)).setImageDrawable(rule.icon);
        ((TextView) row.findViewById(R.id.mw)).setText(toString());
        binding = row.findViewById(R.id.cz);
        binding.setChecked(rule.enabled);
        RowClick.attach(handler, this, row, binding);
    }

    @Override
    public String toString() {
        return rule.label != null ? rule.label : rule.appName;
    }
}
