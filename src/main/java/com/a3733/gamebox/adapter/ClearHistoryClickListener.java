/*
 * Empties the search-history store through the adapter's DAO, then has the adapter refresh so the
 * cleared list shows at once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

/**
 * Footer button of the search history: deletes every saved search key.
 */
class ClearHistoryClickListener implements View.OnClickListener {
    final SearchHistoryAdapter adapter;

    ClearHistoryClickListener(SearchHistoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.historyDao.deleteAll();
        adapter.refresh();
    }
}
