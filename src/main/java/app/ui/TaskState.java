package app.ui;

/** A stored rule as the service looks it up: keyed by its activity name. */
public class TaskState {
    public String key;
}
