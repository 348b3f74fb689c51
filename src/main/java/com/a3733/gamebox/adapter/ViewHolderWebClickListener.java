/*
 * Opens the comment guide page from ApiUrls in WebViewActivity, with no extra parameters, when the
 * bound view in a CommentIndentAdapter row is clicked.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.api.ApiUrls;
import com.a3733.gamebox.ui.etc.WebViewActivity;

class ViewHolderWebClickListener implements View.OnClickListener {

    final CommentIndentAdapter$ViewHolder viewHolder;

    ViewHolderWebClickListener(CommentIndentAdapter$ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        WebViewActivity.start(viewHolder.adapter.mActivity, ApiUrls.getCommentGuideUrl());
    }
}
