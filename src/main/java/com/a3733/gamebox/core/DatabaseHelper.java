/*
 * Opens the app's single SQLite database and hands table creation and upgrades to a DaoSession
 * built on it. It is a lazily created singleton bound to the application context, so Utils must be
 * initialised before the first getInstance call.
 */
package com.a3733.gamebox.core;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.Utils;

/**
 * 本地数据库（IP 缓存、登录记录、搜索历史）。表里只有缓存和历史，升级时重建。
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "gamebox.db";
    private static final int DB_VERSION = 1;
    private static DatabaseHelper instance;

    private final DaoSession daoSession;

    private DatabaseHelper() {
        super(Utils.getApp(), DB_NAME, null, DB_VERSION);
        daoSession = new DaoSession(this);
    }

    public static synchronized DatabaseHelper getInstance() {
        if (instance == null) {
            instance = new DatabaseHelper();
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        daoSession.createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops every table and recreates it empty, so raising DB_VERSION
        // discards all stored rows.
        daoSession.dropTables(db);
        onCreate(db);
    }
}
