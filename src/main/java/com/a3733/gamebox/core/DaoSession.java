/*
 * Owns one DAO per local table, all built on the same open helper so they share its database, and
 * lets that helper create or drop all three tables together. The helper calls createTables and
 * dropTables from its own lifecycle callbacks; everything else reaches the DAOs through the
 * getters.
 */
package com.a3733.gamebox.core;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.a3733.gamebox.bean.BeanIPDao;
import com.a3733.gamebox.bean.local.BeanUserLoginDao;
import com.a3733.gamebox.bean.local.LBeanSearchHistoryDao;

/**
 * 本地数据库的全部 DAO。
 */
public class DaoSession {

    private final BeanIPDao beanIPDao;
    private final BeanUserLoginDao beanUserLoginDao;
    private final LBeanSearchHistoryDao lBeanSearchHistoryDao;

    DaoSession(SQLiteOpenHelper helper) {
        beanIPDao = new BeanIPDao(helper);
        beanUserLoginDao = new BeanUserLoginDao(helper);
        lBeanSearchHistoryDao = new LBeanSearchHistoryDao(helper);
    }

    void createTables(SQLiteDatabase db) {
        // A table added here must also be added to dropTables, or an upgrade would keep its old
        // table and rows while IF NOT EXISTS skips recreating it.
        for (AbstractDao<?> dao : new AbstractDao<?>[]{beanIPDao, beanUserLoginDao, lBeanSearchHistoryDao}) {
            dao.createTable(db);
        }
    }

    void dropTables(SQLiteDatabase db) {
        for (AbstractDao<?> dao : new AbstractDao<?>[]{beanIPDao, beanUserLoginDao, lBeanSearchHistoryDao}) {
            dao.dropTable(db);
        }
    }

    public BeanIPDao getBeanIPDao() {
        return beanIPDao;
    }

    public BeanUserLoginDao getBeanUserLoginDao() {
        return beanUserLoginDao;
    }

    public LBeanSearchHistoryDao getLBeanSearchHistoryDao() {
        return lBeanSearchHistoryDao;
    }
}
