package app.ui;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored directory entries, as JSON in Prefs. An entry's name is its folder path; its path is the tree
 * granted for the folder (null until granted).
 */
public class AppStore {
    public static final String KEY = "dir_entries";

    public static void saveRules(List<? extends SearchConfig> rules) {
        Prefs.put(KEY, new Gson().toJson(rules));
    }

    public static List<ItemInfo> loadRules() {
        String json = Prefs.getString(KEY, null);
        if (json == null) {
            return new ArrayList<ItemInfo>();
        }
        return new Gson().fromJson(json, new TypeToken<ArrayList<ItemInfo>>() {
        }.getType());
    }

    public static ItemInfo find(List<ItemInfo> entries, String name) {
        for (ItemInfo entry : entries) {
            if (name.equals(entry.name)) {
                return entry;
            }
        }
        return null;
    }
}
