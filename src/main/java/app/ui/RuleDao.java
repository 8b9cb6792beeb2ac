package app.ui;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RuleDao extends BaseDao<TaskRule> {

    static {
        TextDecoder.decode("");
    }

    public static TaskRule find(String packageName, String activityName, int type) {
        if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(activityName)) {
            String selection = RecordField.PACKAGE_NAME.name() + TextDecoder.decode("") //
                    + RecordField.ACTIVITY_NAME.name() + TextDecoder.decode("") //
                    + RecordField.RULE_TYPE.name() + TextDecoder.decode("");
            String[] selectionArgs = {packageName, activityName, type + ""};
            DbHelper helper = DbHelper.getInstance();
            String table = RecordField.TABLE_NAME;
            String[] columns = RecordField.columns();
            Cursor cursor = null;
            try {
                cursor = helper.query(table, columns, selection, selectionArgs);
                TaskRule record = null;
                if (cursor.moveToNext()) {
                    record = RecordField.fromCursor(cursor);
                }
                return record;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    public static ArrayList<TaskRule> listRules(String packageName, int ruleType) {
        List<TaskRule> list = new ArrayList<>();
        String selection = RecordField.PACKAGE_NAME.name() + TextDecoder.decode("") //
                + RecordField.RULE_TYPE.name() + TextDecoder.decode("");
        String[] selectionArgs = {packageName, "" + ruleType};
        DbHelper helper = DbHelper.getInstance();
        String groupBy = null;
        String having = null;
        String table = RecordField.TABLE_NAME;
        String[] columns = RecordField.columns();
        String orderBy = RecordField.TASK_ID.name() + TextDecoder.decode("");
        Cursor cursor = null;
        try {
            cursor = helper.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
            while (cursor.moveToNext()) {
                TaskRule rule = RecordField.fromCursor(cursor);
                list.add(rule);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return (ArrayList<TaskRule>) list;
    }

    public static Map<String, TaskState> mapByName(String packageName, int ruleType, boolean enabled) {
        Map<String, TaskState> map = new HashMap<>();
        String selection = RecordField.PACKAGE_NAME.name() + TextDecoder.decode("") //
                + RecordField.RULE_TYPE.name() + TextDecoder.decode("") //
                + RecordField.ENABLED.name() + TextDecoder.decode("");
        String[] selectionArgs = {packageName, ruleType + "", TextDecoder.decode(enabled ? "" : "")};
        DbHelper helper = DbHelper.getInstance();
        String groupBy = null;
        String having = null;
        String table = RecordField.TABLE_NAME;
        String[] columns = RecordField.columns();
        String orderBy = RecordField.TASK_ID.name() + TextDecoder.decode("");
        Cursor cursor = null;
        try {
            cursor = helper.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
            while (cursor.moveToNext()) {
                TaskState record = RecordField.stateFromCursor(cursor);
                if (TextMatcher.contains(record.key, TextDecoder.decode(""))) {
                    String[] keys = record.key.split(TextDecoder.decode(""));
                    for (String key : keys) {
                        if (!TextMatcher.isBlank(key)) {
                            map.put(key, record);
                        }
                    }
                } else {
                    map.put(record.key, record);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return map;
    }

    public static boolean deleteByNameAndType(String packageName, int ruleType) {
        String selection = RecordField.PACKAGE_NAME.name() + TextDecoder.decode("") //
                + RecordField.RULE_TYPE.name() + TextDecoder.decode("");
        String[] selectionArgs = {packageName, ruleType + ""};
        if (!TextUtils.isEmpty(selection)) {
            int rows = DbHelper.getInstance().db.delete(RecordField.TABLE_NAME, selection, selectionArgs);
            return rows > 0;
        } else {
            return true;
        }
    }

    public static boolean save(TaskRule record) {
        TaskRule rec = find(record.packageName, record.activityName, record.ruleType);
        ContentValues cv = RecordField.toContentValues(record);
        boolean updated = false;
        if (rec != null) {//update
            String whereClause = RecordField.TASK_ID.name() + TextDecoder.decode("");
            String[] whereArgs = {rec.taskId + ""};
            updated = DbOperations.updateRow(RecordField.TABLE_NAME, cv, whereClause, whereArgs);
        } else {//insert
            long rowId = DbOperations.insertRow(RecordField.TABLE_NAME, cv);
            updated = rowId == 1;
        }
        return updated;
    }

    public static void saveAll(final List<TaskRule> records) {
        if (records != null && records.size() > 0) {//有数据
            DbHelper helper = DbHelper.getInstance();
            helper.db.beginTransaction();
            try {
                for (TaskRule rec : records) {
                    if (!TextUtils.isEmpty(rec.activityName)) {
                        save(rec);
                    }
                }
                helper.db.setTransactionSuccessful();
            } finally {
                helper.db.endTransaction();
            }
        }
    }

    public static boolean updateEnabled(final String packageName, final int ruleType, final boolean enabled) {
        final List<TaskRule> list = listRules(packageName, ruleType);
        DbHelper.getInstance().execute(//
                new Task() {
                    @Override
                    public Object run() {//将该规则下的所有rule都更新状态
                        ContentValues cv = new ContentValues();
                        cv.put(RecordField.ENABLED.name(), enabled ? 1 : 0);
                        for (TaskRule rule : list) {
                            String whereClause = RecordField.TASK_ID.name() + TextDecoder.decode("");
                            String[] whereArgs = {rule.taskId + ""};
                            DbOperations.updateRow(RecordField.TABLE_NAME, cv, whereClause, whereArgs);
                        }
                        return Boolean.TRUE;
                    }
                });
        return true;
    }
}
