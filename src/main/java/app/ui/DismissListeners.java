package app.ui;

/** DISMISS only dismisses its dialog: it is DismissClickListener4's. */
public final class DismissListeners {
    public static final DismissClickListener4 DISMISS = DismissClickListener4.INSTANCE;
}
