/*
 * Stores and reads per-user menu channels in ChannelTable through the connection shared from
 * GameDatabaseHelper. deleteChannelsByUserId removes every row of one user, insertChannel adds one
 * row per call, and getChannels returns a user's rows filtered by their enabled flag.
 */
package com.lanviza.www.app.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanviza.www.app.db.GameDatabaseHelper;
import com.lanviza.www.mvp.entity.ChannelEntity;

import java.util.ArrayList;
import java.util.List;

public class ChannelDao {


    private SQLiteDatabase database = GameDatabaseHelper.getDatabase();

    public List<ChannelEntity> getChannels(int isEnable, String user_id) {
        // isEnable is passed as text; the int written by insertChannel is stored as text in this
        // text column, so 1 matches "1".
        Cursor cursor = database.query("ChannelTable", null, "isEnable=? and user_id=?", new String[]{isEnable + "", user_id},
                null, null, null);
        List<ChannelEntity> channels = new ArrayList<>();
        ChannelEntity bean;
        while (cursor.moveToNext()) {
            bean = new ChannelEntity();
            // Indexes follow the table's column order, from 1 menu_id to 7 position; index 8,
            // user_id, is not read into the entity.
            bean.menu_id = cursor.getString(1);
            bean.menu_title = cursor.getString(2);
            bean.menu_icon = cursor.getString(3);
            bean.jump_type = cursor.getInt(4);
            bean.jump_url = cursor.getString(5);
            bean.isEnable = cursor.getInt(6);
            bean.position = cursor.getInt(7);
            channels.add(bean);
        }
        cursor.close();
        return channels;
    }


    public boolean deleteChannelsByUserId(String userId) {
        int rows = database.delete("ChannelTable", "user_id=?", new String[]{userId});
        return rows != -1;
    }

    public boolean insertChannel(String menu_id, String menu_title, String menu_icon, int jump_type, String jump_url, int isEnable, int position, String user_id) {
        ContentValues values = new ContentValues();
        values.put("menu_id", menu_id);
        values.put("menu_title", menu_title);
        values.put("menu_icon", menu_icon);
        values.put("jump_type", jump_type);
        values.put("jump_url", jump_url);
        values.put("isEnable", isEnable);
        values.put("position", position);
        values.put("user_id", user_id);
        // Each call adds a new row with its own autoincrement id, so two calls with the same
        // values store two rows.
        long id = database.insert("ChannelTable", null, values);
        return id != -1;
    }
}
