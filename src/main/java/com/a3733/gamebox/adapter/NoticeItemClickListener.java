/*
 * Whenever a notice row is clicked, opens the notice's URL in WebViewActivity through the
 * adapter's activity; there is no fast-click check.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.ui.etc.WebViewActivity;

class NoticeItemClickListener implements View.OnClickListener {
    final InfoNoticeAdapter.NoticeHolder holder;
    final String url;

    NoticeItemClickListener(InfoNoticeAdapter.NoticeHolder holder, String url) {
        this.holder = holder;
        this.url = url;
    }

    public void onClick(View v) {
        WebViewActivity.start(this.holder.adapter.activity, this.url);
    }
}
