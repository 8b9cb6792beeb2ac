package app.ui;

import android.content.ContentValues;

/** Row updates and inserts on the app's database. */
public class DbOperations {
    public static boolean updateRow(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return DbHelper.getInstance().db.update(table, values, whereClause, whereArgs) > 0;
    }

    public static long insertRow(String table, ContentValues values) {
        return DbHelper.getInstance().db.insert(table, null, values);
    }
}
