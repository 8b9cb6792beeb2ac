package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The text form of a task's rules that is shared, pasted and backed up: a package and its rules, written
 * and read as JSON.
 */
public class EditSession implements Serializable {
    /** Reads sessions into an instance without the rule that the constructor pre-builds: a text without "rules" has none. */
    public static final Gson GSON = new GsonBuilder().registerTypeAdapter(EditSession.class,
            (InstanceCreator<EditSession>) type -> create(null, new AppRule(), List.of())).create();

    public String packageName;
    public List<TaskRule> rules = new ArrayList<TaskRule>();

    public EditSession() {
        TaskRule rule = new TaskRule();
        rule.steps = new ArrayList<ActionRecord>();
        rule.steps.add(new ActionRecord());
        rules.add(rule);
    }

    /** Reads a session from its text; null when the text is not one. */
    public static EditSession parse(String text) {
        try {
            JsonElement json = JsonParser.parseString(text);
            if (!json.isJsonObject()) {
                return null;
            }
            EditSession session = GSON.fromJson(json, EditSession.class);
            return TextUtils.isEmpty(session.packageName) ? null : session;
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static EditSession create(Context context, AppRule task, List<TaskRule> rules) {
        EditSession session = new EditSession();
        session.packageName = task.packageName;
        session.rules = new ArrayList<TaskRule>(rules);
        return session;
    }

    public static String buildSource(EditSession session) {
        return new Gson().toJson(session);
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(packageName) && rules != null && !rules.isEmpty();
    }

    public TaskRule getSession() {
        return rules.get(0);
    }

    public ActionRecord getRecord() {
        return getSession().steps.get(0);
    }
}
