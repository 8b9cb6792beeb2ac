package app.ui;

import android.text.TextUtils;

/** Null-safe text checks. */
public class TextMatcher {
    public static boolean matches(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean contains(String text, String part) {
        return text != null && part != null && text.contains(part);
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The text without the given character at its start and end. */
    public static String strip(String text, char c) {
        if (text == null) {
            return null;
        }
        int start = 0;
        int end = text.length();
        while (start < end && text.charAt(start) == c) {
            start++;
        }
        while (end > start && text.charAt(end - 1) == c) {
            end--;
        }
        return text.substring(start, end);
    }

    public static String[] split(String text, String separator) {
        return text == null ? new String[0] : text.split(separator);
    }
}
