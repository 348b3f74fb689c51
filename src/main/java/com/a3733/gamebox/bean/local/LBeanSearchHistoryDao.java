/*
 * Maps the search history bean to table L_BEAN_SEARCH_HISTORY through AbstractDao, with the
 * searchKey column first and updatedAt stored as INTEGER to hold the long milliseconds.
 */
package com.a3733.gamebox.bean.local;

import android.database.sqlite.SQLiteOpenHelper;

import com.a3733.gamebox.core.AbstractDao;

/**
 * 搜索历史表，主键是搜索词，同一个词再搜只更新 updatedAt。
 */
public class LBeanSearchHistoryDao extends AbstractDao<LBeanSearchHistory> {

    public static class Properties {
        public static final Property SearchKey = new Property("searchKey", "TEXT");
        public static final Property UpdatedAt = new Property("updatedAt", "INTEGER");
    }

    public LBeanSearchHistoryDao(SQLiteOpenHelper helper) {
        // Column order here matches the Properties order: key first, then timestamp.
        super(helper, LBeanSearchHistory.class, "L_BEAN_SEARCH_HISTORY", Properties.SearchKey, Properties.UpdatedAt);
    }
}
