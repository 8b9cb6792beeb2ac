package app.ui;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

/** Stores the tasks (AppRule). */
public class RecordDao {
    private static final String BY_TASK = DbColumn.PACKAGE.name() + "=? AND " + DbColumn.TYPE.name() + "=?";

    public static ArrayList<AppRule> queryList(int type) {
        ArrayList<AppRule> list = new ArrayList<AppRule>();
        Cursor cursor = DbHelper.getInstance().query(DbColumn.TABLE_NAME, null, DbColumn.TYPE.name() + "=?",
                new String[]{"" + type}, null, null, DbColumn.POSITION.name());
        try {
            while (cursor.moveToNext()) {
                list.add(DbColumn.fromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public static AppRule queryExisting(String packageName, int type) {
        Cursor cursor = DbHelper.getInstance().query(DbColumn.TABLE_NAME, null, BY_TASK,
                new String[]{packageName, "" + type});
        try {
            return cursor.moveToNext() ? DbColumn.fromCursor(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    /** Inserts the task, or updates the stored task of the same package and type. */
    public static void save(AppRule task) {
        AppRule existing = queryExisting(task.packageName, task.ruleType);
        if (existing != null) {
            task.id = existing.id;
            task.position = existing.position;
            DbOperations.updateRow(DbColumn.TABLE_NAME, DbColumn.toValues(task), DbColumn.ID.name() + "=?",
                    new String[]{"" + existing.id});
        } else {
            task.position = queryList(task.ruleType).size();
            task.id = DbOperations.insertRow(DbColumn.TABLE_NAME, DbColumn.toValues(task));
        }
    }

    public static void updateFlag(String packageName, int type, boolean enabled) {
        ContentValues values = new ContentValues();
        values.put(DbColumn.ENABLED.name(), enabled ? 1 : 0);
        DbOperations.updateRow(DbColumn.TABLE_NAME, values, BY_TASK, new String[]{packageName, "" + type});
    }

    public static void delete(String packageName, int type) {
        DbHelper.getInstance().db.delete(DbColumn.TABLE_NAME, BY_TASK, new String[]{packageName, "" + type});
    }
}
