package app.ui;

/** A database job that DbHelper runs in one transaction. */
public abstract class Task {
    public abstract Object run();
}
