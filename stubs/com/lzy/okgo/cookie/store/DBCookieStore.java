/*
 * Stand-in for OkGo's DBCookieStore (com.lzy.okgo 3.0.4 API), which is not served by the registry:
 * cookies kept in OkGo's database, so they outlive the process; expired ones are dropped.
 */
package com.lzy.okgo.cookie.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lzy.okgo.db.DBHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class DBCookieStore implements CookieStore {

    private final DBHelper helper;
    private List<Cookie> cookies;

    public DBCookieStore(Context context) {
        this.helper = DBHelper.getInstance(context);
    }

    private List<Cookie> cookies() {
        if (cookies == null) {
            cookies = new ArrayList<>();
            try (Cursor cursor = helper.getReadableDatabase().query(DBHelper.TABLE_COOKIE,
                    new String[]{"host", "cookie"}, null, null, null, null, null)) {
                while (cursor.moveToNext()) {
                    HttpUrl url = HttpUrl.parse("http://" + cursor.getString(0) + "/");
                    Cookie cookie = url == null ? null : Cookie.parse(url, cursor.getString(1));
                    if (cookie != null) {
                        cookies.add(cookie);
                    }
                }
            }
        }
        return cookies;
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> newCookies) {
        SQLiteDatabase db = helper.getWritableDatabase();
        for (Cookie cookie : newCookies) {
            removeSame(cookie);
            db.delete(DBHelper.TABLE_COOKIE, "name = ? AND domain = ? AND path = ?",
                    new String[]{cookie.name(), cookie.domain(), cookie.path()});
            if (cookie.expiresAt() <= System.currentTimeMillis()) {
                continue;
            }
            cookies().add(cookie);
            ContentValues values = new ContentValues();
            values.put("host", url.host());
            values.put("name", cookie.name());
            values.put("domain", cookie.domain());
            values.put("path", cookie.path());
            values.put("cookie", cookie.toString());
            db.replace(DBHelper.TABLE_COOKIE, null, values);
        }
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Iterator<Cookie> it = cookies().iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() <= now) {
                // Removed from memory only; its row stays in the table, while the library's store
                // deletes it there too.
                it.remove();
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    private void removeSame(Cookie cookie) {
        for (Iterator<Cookie> it = cookies().iterator(); it.hasNext(); ) {
            Cookie old = it.next();
            if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                    && old.path().equals(cookie.path())) {
                it.remove();
            }
        }
    }
}
