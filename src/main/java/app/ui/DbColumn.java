package app.ui;

import android.content.ContentValues;
import android.database.Cursor;

/** The columns of the task table. */
public enum DbColumn {
    ID, TYPE, PACKAGE, APP_NAME, ENABLED, POSITION, CREATED_DATE, HOME_ACTIVITY, CONTENT, REPLACE_STAT;

    public static final String TABLE_NAME = "tasks";

    public static ContentValues toValues(AppRule task) {
        ContentValues values = new ContentValues();
        values.put(TYPE.name(), task.ruleType);
        values.put(PACKAGE.name(), task.packageName);
        values.put(APP_NAME.name(), task.appName);
        values.put(ENABLED.name(), task.enabled ? 1 : 0);
        values.put(POSITION.name(), task.position);
        values.put(CREATED_DATE.name(), task.createdDate);
        values.put(HOME_ACTIVITY.name(), task.homeActivity);
        values.put(CONTENT.name(), task.content);
        values.put(REPLACE_STAT.name(), task.replaceStat);
        return values;
    }

    public static AppRule fromCursor(Cursor cursor) {
        AppRule task = new AppRule();
        task.id = cursor.getLong(cursor.getColumnIndexOrThrow(ID.name()));
        task.ruleType = cursor.getInt(cursor.getColumnIndexOrThrow(TYPE.name()));
        task.packageName = cursor.getString(cursor.getColumnIndexOrThrow(PACKAGE.name()));
        task.appName = cursor.getString(cursor.getColumnIndexOrThrow(APP_NAME.name()));
        task.enabled = cursor.getInt(cursor.getColumnIndexOrThrow(ENABLED.name())) != 0;
        task.position = cursor.getInt(cursor.getColumnIndexOrThrow(POSITION.name()));
        task.createdDate = cursor.getString(cursor.getColumnIndexOrThrow(CREATED_DATE.name()));
        task.homeActivity = cursor.getString(cursor.getColumnIndexOrThrow(HOME_ACTIVITY.name()));
        task.content = cursor.getString(cursor.getColumnIndexOrThrow(CONTENT.name()));
        task.replaceStat = cursor.getInt(cursor.getColumnIndexOrThrow(REPLACE_STAT.name()));
        return task;
    }
}
