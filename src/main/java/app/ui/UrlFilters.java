package app.ui;

import java.util.Arrays;
import java.util.Collection;

/** The web view class names that a recorded step may target. */
public class UrlFilters {
    public static final Collection<String> allowedTypes = Arrays.asList("android.webkit.WebView");
}
