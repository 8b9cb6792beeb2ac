package app.ui;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;

/** The columns of the rule table; DATA holds the rest of the rule as JSON. */
public enum RecordField {
    TASK_ID, PACKAGE_NAME, ACTIVITY_NAME, RULE_TYPE, ENABLED, DATA;

    public static final String TABLE_NAME = "rules";

    public static String[] columns() {
        RecordField[] fields = values();
        String[] names = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            names[i] = fields[i].name();
        }
        return names;
    }

    public static TaskRule fromCursor(Cursor cursor) {
        TaskRule rule = new Gson().fromJson(cursor.getString(cursor.getColumnIndexOrThrow(DATA.name())), TaskRule.class);
        rule.taskId = cursor.getLong(cursor.getColumnIndexOrThrow(TASK_ID.name()));
        rule.packageName = cursor.getString(cursor.getColumnIndexOrThrow(PACKAGE_NAME.name()));
        rule.activityName = cursor.getString(cursor.getColumnIndexOrThrow(ACTIVITY_NAME.name()));
        rule.ruleType = cursor.getInt(cursor.getColumnIndexOrThrow(RULE_TYPE.name()));
        rule.enabled = cursor.getInt(cursor.getColumnIndexOrThrow(ENABLED.name())) != 0;
        return rule;
    }

    public static TaskState stateFromCursor(Cursor cursor) {
        TaskState state = new TaskState();
        state.key = cursor.getString(cursor.getColumnIndexOrThrow(ACTIVITY_NAME.name()));
        return state;
    }

    public static ContentValues toContentValues(TaskRule rule) {
        ContentValues values = new ContentValues();
        values.put(PACKAGE_NAME.name(), rule.packageName);
        values.put(ACTIVITY_NAME.name(), rule.activityName);
        values.put(RULE_TYPE.name(), rule.ruleType);
        values.put(ENABLED.name(), rule.enabled ? 1 : 0);
        values.put(DATA.name(), new Gson().toJson(rule));
        return values;
    }
}
