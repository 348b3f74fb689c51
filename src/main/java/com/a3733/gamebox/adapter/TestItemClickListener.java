/*
 * When a test row is clicked, opens the captured URL in WebViewActivity with the adapter's
 * activity, without a fast-click check.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.ui.etc.WebViewActivity;

class TestItemClickListener implements View.OnClickListener {
    final InfoCommonAdapter$TestHolder holder;
    final String url;

    TestItemClickListener(InfoCommonAdapter$TestHolder holder, String url) {
        this.holder = holder;
        this.url = url;
    }

    public void onClick(View v) {
        WebViewActivity.start(this.holder.adapter.activity, this.url);
    }
}
