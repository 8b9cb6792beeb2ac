package app.ui;

import android.util.LongSparseArray;

import java.lang.reflect.Field;

public class LongSparseArrayCleaner {

    public static final String CLASS_NAME;
    public static Class<?> targetClass;

    static {
        CLASS_NAME = TextDecoder.decode("");
    }

    public static boolean targetClassResolved = false;

    public static Field arrayField;

    public static boolean arrayFieldResolved = false;

    public static Field secondaryField;

    public static boolean secondaryFieldResolved;

    public static Field tertiaryField;

    public static boolean tertiaryFieldResolved;

    // Resolves the class and field reflectively once, then clears the LongSparseArray held by the owner.
    public static void clearSparseArray(Object owner) {
        if (!targetClassResolved) {
            try {
                targetClass = Class.forName(TextDecoder.decode(""));
            } catch (ClassNotFoundException e) {
                TextDecoder.decode("");
            }
            targetClassResolved = true;
        }
        if (targetClass == null) return;

        if (!arrayFieldResolved) {
            try {
                arrayField = targetClass.getDeclaredField(TextDecoder.decode(""));
                arrayField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                TextDecoder.decode("");
            }
            arrayFieldResolved = true;
        }
        if (arrayField == null) return;

        LongSparseArray array = null;
        try {
            array = (LongSparseArray) arrayField.get(owner);
        } catch (IllegalAccessException e) {
            TextDecoder.decode("");
        }

        if (array != null) {
            array.clear();
        }
    }
}
