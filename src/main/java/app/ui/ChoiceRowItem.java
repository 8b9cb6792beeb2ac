package app.ui;

import android.view.View;
import android.widget.TextView;

import me.app.accessibility.R;

/** A row of the app picker: the app's label and package. */
public class ChoiceRowItem extends ListEntry implements RowItem {
    public final ChoiceItem choice;

    public ChoiceRowItem(ChoiceItem choice) {
        this.choice = choice;
    }

    @Override
    public int getLayoutId() {
        return R.layout.row_app;
    }

    @Override
    public void bind(View row, ItemClickHandler<BaseItem> handler) {
        ((TextView) row.findViewById(R.id.mw)).setText(choice.title);
        ((TextView) row.findViewById(R.id.mx)).setText(choice.subtitle);
        RowClick.attach(handler, this, row);
    }

    @Override
    public String toString() {
        return choice.title + " " + choice.subtitle;
    }
}
