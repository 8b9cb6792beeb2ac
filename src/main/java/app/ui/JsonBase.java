package app.ui;

/** Base of the app's own JSON values (ScalarValue). */
public abstract class JsonBase {
}
