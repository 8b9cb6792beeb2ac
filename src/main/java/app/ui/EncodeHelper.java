package app.ui;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Encodes a stored value (Base64 of its UTF-8); ClipboardHelper.decodeText reads it back. */
public class EncodeHelper {
    public static String encode(String text) {
        return Base64.encodeToString(String.valueOf(text).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
