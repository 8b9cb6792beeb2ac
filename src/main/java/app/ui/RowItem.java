package app.ui;

/** A row of the app picker. */
public interface RowItem extends ListRow {
}
