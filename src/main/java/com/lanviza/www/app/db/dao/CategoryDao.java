/*
 * Reads and writes CateGoryTable rows over the shared connection from GameDatabaseHelper,
 * converting each row to and from a CategoryBean. game_category_id is the primary key, so a caller
 * storing a category can test existsCategory first and then choose updateCategory or
 * insertCategory.
 */
package com.lanviza.www.app.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanviza.www.app.db.GameDatabaseHelper;
import com.lanviza.www.mvp.entity.CategoryBean;

import java.util.ArrayList;
import java.util.List;

public class CategoryDao {
    private SQLiteDatabase database = GameDatabaseHelper.getDatabase();


    /**
     * 获取所有的游戏分类
     */
    public List<CategoryBean> getCategories() {
        // Passing null columns selects every column in table order: 0 id, 1 game_category_id, 2
        // title, 3 game_category, 4 is_action; the fixed indexes below rely on that order.
        Cursor cursor = database.query("CateGoryTable", null, null, null, null, null, null);
        List<CategoryBean> categories = new ArrayList<>();

        while (cursor.moveToNext()) {
            CategoryBean bean = new CategoryBean();
            bean.game_category_id = cursor.getString(1);
            bean.title = cursor.getString(2);
            // is_action and game_category are text columns, and getInt converts the stored text,
            // so a stored "1" reads back as 1.
            bean.is_action = cursor.getInt(4);
            bean.game_category = cursor.getInt(3);
            categories.add(bean);
        }
        cursor.close();
        return categories;
    }

    /**
     * 存储游戏分类
     */
    public boolean insertCategory(CategoryBean bean) {
        ContentValues values = new ContentValues();

        values.put("game_category_id", bean.game_category_id);
        values.put("title", bean.title);
        values.put("is_action", bean.is_action);
        values.put("game_category", bean.game_category);

        // insert returns -1 on failure, for example when a row with the same game_category_id
        // already exists.
        long id = database.insert("CateGoryTable", null, values);

        return id != -1;
    }

    /**
     * 删除所有游戏分类
     */
    public boolean deleteAllCategories() {
        int row = database.delete("CateGoryTable", null, null);
        return row != -1;
    }

    /**
     * 判断游戏分类是否已存在
     */
    public boolean existsCategory(CategoryBean bean) {
        Cursor cursor = database.query("CateGoryTable", null, "game_category_id=?", new String[]{bean.game_category_id}, null, null, null);

        boolean hasCategory = false;

        if (cursor.moveToNext()) {
            hasCategory = true;
        }
        cursor.close();

        return hasCategory;
    }

    /**
     * 更新游戏分类
     */
    public boolean updateCategory(CategoryBean bean) {
        ContentValues values = new ContentValues();

        values.put("game_category_id", bean.game_category_id);
        values.put("title", bean.title);
        values.put("is_action", bean.is_action);
        values.put("game_category", bean.game_category);

        // Matches on game_category_id, so that column is rewritten with the value it already has,
        // and the other three columns are replaced.
        int rows = database.update("CateGoryTable", values, "game_category_id=?", new String[]{bean.game_category_id});

        return rows != -1;
    }
}
