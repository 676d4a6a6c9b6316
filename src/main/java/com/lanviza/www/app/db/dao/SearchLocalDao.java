/*
 * Caches search results in SearchLocalTable over the shared connection from GameDatabaseHelper,
 * mapping each row to and from a SearchResultEntity. game_id is the primary key, so
 * existsSearchResult tells a caller whether updateSearchResult or insertSearchResult fits an
 * entry.
 */
package com.lanviza.www.app.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanviza.www.app.db.GameDatabaseHelper;
import com.lanviza.www.mvp.entity.SearchResultEntity;

import java.util.ArrayList;
import java.util.List;

public class SearchLocalDao {
    private SQLiteDatabase database = GameDatabaseHelper.getDatabase();


    /**
     * 获取所有的搜索结果
     */
    public List<SearchResultEntity> getSearchResults() {
        // game_id is a text column, so the descending order compares strings rather than numbers:
        // "9" comes before "10" because "9" is greater than "1".
        Cursor cursor = database.query("SearchLocalTable", null, null, null, null, null, "game_id desc");
        List<SearchResultEntity> results = new ArrayList<>();
        SearchResultEntity bean;

        while (cursor.moveToNext()) {
            bean = new SearchResultEntity();
            // Index 0 is the id column and is skipped; indexes 1 to 6 follow the column order from
            // game_id to game_category_name.
            bean.game_id = cursor.getString(1);
            bean.game_name = cursor.getString(2);
            bean.game_discount = cursor.getString(3);
            bean.game_category = cursor.getInt(4);
            bean.game_category_id = cursor.getString(5);
            bean.game_category_name = cursor.getString(6);
            results.add(bean);
        }
        cursor.close();
        return results;
    }

    /**
     * 存储搜索结果
     */
    public boolean insertSearchResult(SearchResultEntity bean) {
        ContentValues values = new ContentValues();

        values.put("game_id", bean.game_id);
        values.put("game_name", bean.game_name);
        values.put("game_discount", bean.game_discount);
        values.put("game_category", bean.game_category);
        values.put("game_category_id", bean.game_category_id);
        values.put("game_category_name", bean.game_category_name);

        // Returns -1 when the insert fails, for example when this game_id is already stored.
        long id = database.insert("SearchLocalTable", null, values);

        return id != -1;
    }

    /**
     * 判断搜索结果是否已存在
     */
    public boolean existsSearchResult(String game_id) {
        // Only whether a first row exists matters; at most one row can match because game_id is
        // the primary key.
        Cursor cursor = database.query("SearchLocalTable", null, "game_id=?", new String[]{game_id}, null, null, null);

        boolean hasCategory = false;

        if (cursor.moveToNext()) {
            hasCategory = true;
        }
        cursor.close();

        return hasCategory;
    }

    /**
     * 删除所有搜索记录
     */
    public boolean deleteAllSearchResults() {
        int row = database.delete("SearchLocalTable", null, null);
        return row != -1;
    }

    /**
     * 更新搜索结果
     */
    public boolean updateSearchResult(SearchResultEntity bean) {
        ContentValues values = new ContentValues();

        values.put("game_id", bean.game_id);
        values.put("game_name", bean.game_name);
        values.put("game_discount", bean.game_discount);
        values.put("game_category", bean.game_category);
        values.put("game_category_id", bean.game_category_id);
        values.put("game_category_name", bean.game_category_name);
        // Matches on game_id, so the key is written back unchanged and the other five columns are
        // replaced.
        int rows = database.update("SearchLocalTable", values, "game_id=?", new String[]{bean.game_id});

        return rows != -1;
    }
}
