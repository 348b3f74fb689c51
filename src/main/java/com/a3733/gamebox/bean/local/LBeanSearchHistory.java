/*
 * A search history record: the searched text and the time of its last search in milliseconds.
 */
package com.a3733.gamebox.bean.local;

/**
 * 搜索历史 (local database entity, key searchKey)
 */
public class LBeanSearchHistory {

    private String searchKey;
    /** 最后搜索时间 (ms) */
    private long updatedAt;

    /**
     * The key is the search text itself, so two searches differing only in spacing or case are
     * separate records.
     */
    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
