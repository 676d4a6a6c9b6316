/*
 * Stand-in for OkGo's DownloadManager (com.lzy.okgo 3.0.4 API), which is not served by the
 * registry: the download records (Progress) kept in OkGo's database, oldest first.
 */
package com.lzy.okgo.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class DownloadManager {

    private static final DownloadManager INSTANCE = new DownloadManager();

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    private SQLiteDatabase db() {
        return DBHelper.getInstance(OkGo.getInstance().getContext()).getWritableDatabase();
    }

    public List<Progress> getAll() {
        return query(null, null);
    }

    public List<Progress> getFinished() {
        return query("status = ?", new String[]{String.valueOf(Progress.FINISH)});
    }

    public Progress get(String tag) {
        List<Progress> list = query("tag = ?", new String[]{tag});
        return list.isEmpty() ? null : list.get(0);
    }

    /** Inserts or updates the record of progress.tag. */
    public synchronized void replace(Progress progress) {
        ContentValues values = new ContentValues();
        values.put("tag", progress.tag);
        values.put("date", progress.date);
        values.put("status", progress.status);
        // This stub serializes the whole Progress into one column, while OkGo keeps each field in
        // its own column and serializes only the request and extras.
        values.put("progress", toBytes(progress));
        db().replace(DBHelper.TABLE_DOWNLOAD, null, values);
    }

    public synchronized void delete(String tag) {
        db().delete(DBHelper.TABLE_DOWNLOAD, "tag = ?", new String[]{tag});
    }

    private synchronized List<Progress> query(String selection, String[] args) {
        List<Progress> list = new ArrayList<>();
        try (Cursor cursor = db().query(DBHelper.TABLE_DOWNLOAD, new String[]{"progress"}, selection, args,
                null, null, "date ASC")) {
            while (cursor.moveToNext()) {
                Progress progress = fromBytes(cursor.getBlob(0));
                if (progress != null) {
                    list.add(progress);
                }
            }
        }
        return list;
    }

    private static byte[] toBytes(Progress progress) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(progress);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot store download " + progress.tag, e);
        }
        return bytes.toByteArray();
    }

    private static Progress fromBytes(byte[] data) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return (Progress) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // A record written by another version of the classes is skipped.
            return null;
        }
    }
}
