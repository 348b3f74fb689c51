/*
 * Keeps the row's news id; a tap that passes the adapter's too-fast check opens
 * NewsZybDetailActivity with it.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.zyb.news.NewsZybDetailActivity;

/**
 * Opens the article of a zyb news row by its web id; the article screen refuses an empty id.
 */
class ZybNewsItemClickListener implements View.OnClickListener {
    final NewsZybAdapter$ZybViewHolder holder;
    final String newsId;

    ZybNewsItemClickListener(NewsZybAdapter$ZybViewHolder holder, String newsId) {
        this.holder = holder;
        this.newsId = newsId;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isClickTooFast()) {
            return;
        }
        // Starts the screen from the adapter's context rather than its activity, unlike the other
        // row listeners.
        NewsZybDetailActivity.start(holder.adapter.context, newsId);
    }
}
