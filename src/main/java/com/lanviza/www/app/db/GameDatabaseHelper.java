/*
 * Opens the game SQLite database, named GAME_317 at schema version 6, and defines its four tables:
 * search history, game categories, cached search results and menu channels. getDatabase lazily
 * builds one helper and one writable connection, and returns that same connection to every DAO.
 * Both static accessors are synchronized, so concurrent first calls cannot create two helpers or
 * two connections. onCreate and onUpgrade run the same create-if-not-exists statements.
 */
package com.lanviza.www.app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanviza.arms.utils.AppContext;

/**
 * 游戏数据库的打开与建表
 */
public class GameDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Private so that instances come only from getInstance, which keeps one helper per process.
     */
    private GameDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    private static GameDatabaseHelper instance;
    private static SQLiteDatabase database;

    /**
     * The first call opens the database file through getWritableDatabase, which creates or
     * upgrades it if needed; later calls return the cached connection.
     */
    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            database = getInstance().getWritableDatabase();
        }

        return database;
    }

    private static synchronized GameDatabaseHelper getInstance() {
        if (instance == null) {
            // Uses the application context from AppContext and the default cursor factory; raising
            // the version above 6 is what makes the framework call onUpgrade on existing installs.
            instance = new GameDatabaseHelper(AppContext.getContext(), "GAME_317", null, 6);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The primary keys are natural keys (keyWord here, game_category_id and game_id below), so
        // inserting a row whose key is already stored fails; the DAOs offer exists and update
        // methods for that case.
        db.execSQL(
                "create table if not exists SearchHistoryTable(" +
                        "id text auto_increment, " +
                        "keyWord text primary key, " +
                        "time text) "
        );

        db.execSQL(
                "create table if not exists CateGoryTable(" +
                        "id text auto_increment, " +
                        "game_category_id text primary key, " +
                        "title text , " +
                        "game_category text , " +
                        "is_action text) "
        );

        db.execSQL(
                "create table if not exists SearchLocalTable(" +
                        "id text auto_increment, " +
                        "game_id text primary key, " +
                        "game_name text, game_discount text, game_category text, game_category_id text, game_category_name text) "
        );

        // Unlike the other tables, id here is a real integer autoincrement key, so many rows may
        // share menu_id or user_id.
        db.execSQL(
                "create table if not exists ChannelTable(" +
                        "id integer primary key autoincrement, " +
                        "menu_id text, " +
                        "menu_title text, " +
                        "menu_icon text, " +
                        "jump_type text, " +
                        "jump_url text, " +
                        "isEnable text default '1', " +
                        "position text ," +
                        "user_id text ) "
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every statement is create-if-not-exists, so an upgrade from any older version keeps
        // existing tables, columns and rows unchanged and only adds tables that are missing.
        db.execSQL(
                "create table if not exists SearchHistoryTable(" +
                        "id text auto_increment, " +
                        "keyWord text primary key, " +
                        "time text) "
        );

        db.execSQL(
                "create table if not exists CateGoryTable(" +
                        "id text auto_increment, " +
                        "game_category_id text primary key, " +
                        "title text , " +
                        "game_category text , " +
                        "is_action text) "
        );
        db.execSQL(
                "create table if not exists SearchLocalTable(" +
                        "id text auto_increment, " +
                        "game_id text primary key, " +
                        "game_name text, game_discount text, game_category text, game_category_id text, game_category_name text) "
        );
        db.execSQL(
                "create table if not exists ChannelTable(" +
                        "id integer primary key autoincrement, " +
                        "menu_id text, " +
                        "menu_title text, " +
                        "menu_icon text, " +
                        "jump_type text, " +
                        "jump_url text, " +
                        "isEnable text default '1', " +
                        "position text ," +
                        "user_id text ) "
        );
    }
}
