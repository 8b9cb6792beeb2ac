package app.ui;

/** A row of the rule and step lists. */
public interface ListRow {
}
