/*
 * Opens the comment detail page in WebViewActivity for the comment bound to an OriginViewHolder
 * row of CommentRepliesAdapter, and passes classId 103 and the comment id.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.api.ApiUrls;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

class OriginWebClickListener implements View.OnClickListener {

    final CommentRepliesAdapter.OriginViewHolder holder;
    final BeanComment comment;

    OriginWebClickListener(CommentRepliesAdapter.OriginViewHolder holder, BeanComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        // No local check is made here, so any bound comment opens its page.
        Map<String, String> params = new HashMap<>();
        params.put("classId", String.valueOf(103));
        params.put("commentId", comment.getCommentId());
        WebViewActivity.start(holder.adapter.mActivity, ApiUrls.getCommentDetailUrl(), params);
    }
}
