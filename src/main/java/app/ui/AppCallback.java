package app.ui;

/** The application (AA) as the node tasks see it. */
public interface AppCallback {
}
