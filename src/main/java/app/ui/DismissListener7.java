package app.ui;

/** Its INSTANCE only dismisses its dialog: it is DismissListener6's. */
public final class DismissListener7 {
    public static final DismissListener6 INSTANCE = DismissListener6.INSTANCE;
}
