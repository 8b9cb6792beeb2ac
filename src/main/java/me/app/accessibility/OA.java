package me.app.accessibility;

/** The constant that CloseClickListener reads. */
public class OA {
    public static final int DEFAULT_FLAG = 0;
}
