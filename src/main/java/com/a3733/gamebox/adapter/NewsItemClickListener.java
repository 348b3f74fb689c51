/*
 * Opens a news row's article URL in WebViewActivity. It does nothing when isClickTooFast reports
 * true or the URL is empty.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.etc.WebViewActivity;

/**
 * Opens a news row's article in the in-app web view.
 */
class NewsItemClickListener implements View.OnClickListener {
    final NewsAdapter$ViewHolder holder;
    final BeanNews news;

    NewsItemClickListener(NewsAdapter$ViewHolder holder, BeanNews news) {
        this.holder = holder;
        this.news = news;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isClickTooFast() || holder.adapter.isEmpty(news.getTitleurl())) {
            return;
        }
        WebViewActivity.start(holder.adapter.activity, news.getTitleurl());
    }
}
