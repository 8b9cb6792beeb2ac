package app.ui;

/** Base of the data access classes for the stored type T. */
public abstract class BaseDao<T> {
}
