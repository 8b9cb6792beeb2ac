package app.ui;

/** Its INSTANCE only dismisses its dialog: it is CloseClickListener's. */
public final class DismissProListener {
    public static final CloseClickListener INSTANCE = CloseClickListener.INSTANCE;
}
