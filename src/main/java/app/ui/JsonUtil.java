package app.ui;

import com.google.gson.Gson;

/** JSON text of an object. */
public class JsonUtil {
    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
