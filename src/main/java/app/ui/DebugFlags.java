package app.ui;

/** Debug switches. */
public class DebugFlags {
    public static boolean enabled;
}
