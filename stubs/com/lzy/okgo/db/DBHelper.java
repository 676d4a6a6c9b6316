/*
 * Stand-in for OkGo's database (com.lzy.okgo 3.0.4), which is not served by the registry: the file
 * okgo.db with the download records (DownloadManager) and the cookies (DBCookieStore).
 */
package com.lzy.okgo.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    public static final String TABLE_DOWNLOAD = "download";
    public static final String TABLE_COOKIE = "cookie";

    private static DBHelper instance;

    private DBHelper(Context context) {
        super(context, "okgo.db", null, 1);
    }

    public static synchronized DBHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DBHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only the download and cookie tables exist in this stub, while OkGo's okgo.db also has
        // cache and upload tables.
        db.execSQL("CREATE TABLE " + TABLE_DOWNLOAD + " (tag TEXT PRIMARY KEY, date INTEGER, status INTEGER, progress BLOB)");
        db.execSQL("CREATE TABLE " + TABLE_COOKIE + " (host TEXT, name TEXT, domain TEXT, path TEXT, cookie TEXT,"
                + " PRIMARY KEY (host, name, domain, path))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
