package app.ui;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date texts. */
public class DateFormatter {
    public static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String format(Date date) {
        return format(date, PATTERN);
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
