package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import me.app.accessibility.AA;

/** Owns the app's database (tasks and rules) and runs database jobs. */
public class DbHelper extends SQLiteOpenHelper {
    private static DbHelper instance;
    public final Context context;
    public final SQLiteDatabase db;

    private DbHelper(Context context) {
        super(context, "tasks.db", null, 1);
        this.context = context;
        db = getWritableDatabase();
    }

    public static synchronized DbHelper getInstance() {
        if (instance == null || instance.context != AA.instance) {
            instance = new DbHelper(AA.instance);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + DbColumn.TABLE_NAME + " (" + DbColumn.ID.name() + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + DbColumn.TYPE.name() + " INTEGER, " + DbColumn.PACKAGE.name() + " TEXT, " + DbColumn.APP_NAME.name() + " TEXT, "
                + DbColumn.ENABLED.name() + " INTEGER, " + DbColumn.POSITION.name() + " INTEGER, "
                + DbColumn.CREATED_DATE.name() + " TEXT, " + DbColumn.HOME_ACTIVITY.name() + " TEXT, "
                + DbColumn.CONTENT.name() + " TEXT, " + DbColumn.REPLACE_STAT.name() + " INTEGER)");
        db.execSQL("CREATE TABLE " + RecordField.TABLE_NAME + " (" + RecordField.TASK_ID.name() + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + RecordField.PACKAGE_NAME.name() + " TEXT, " + RecordField.ACTIVITY_NAME.name() + " TEXT, "
                + RecordField.RULE_TYPE.name() + " INTEGER, " + RecordField.ENABLED.name() + " INTEGER, "
                + RecordField.DATA.name() + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy) {
        return db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs) {
        return query(table, columns, selection, selectionArgs, null, null, null);
    }

    /** Runs a job in one transaction and returns its result. */
    public Object execute(Task task) {
        db.beginTransaction();
        try {
            Object result = task.run();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
