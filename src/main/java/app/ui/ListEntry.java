package app.ui;

/** A row of the app picker. */
public abstract class ListEntry extends BaseItem {
}
