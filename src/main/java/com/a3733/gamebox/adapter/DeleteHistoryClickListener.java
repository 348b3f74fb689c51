/*
 * Removes the search key this row was bound with from the history DAO, then refreshes the adapter
 * so the row disappears.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.local.LBeanSearchHistory;

/**
 * Delete button of one search history row.
 */
class DeleteHistoryClickListener implements View.OnClickListener {
    final SearchHistoryAdapter adapter;
    final LBeanSearchHistory bean;

    DeleteHistoryClickListener(SearchHistoryAdapter adapter, LBeanSearchHistory bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        adapter.historyDao.delete(bean);
        adapter.refresh();
    }
}
