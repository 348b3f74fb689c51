/*
 * Opens the comment detail page in WebViewActivity for a reply row of CommentRepliesAdapter, and
 * sends classId 103 and the reply's comment id.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.api.ApiUrls;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

class ReplyWebClickListener implements View.OnClickListener {

    final CommentRepliesAdapter.ReplyViewHolder holder;
    final BeanComment comment;

    ReplyWebClickListener(CommentRepliesAdapter.ReplyViewHolder holder, BeanComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        Map<String, String> params = new HashMap<>();
        params.put("classId", String.valueOf(103));
        // String.valueOf turns the id into the String the map needs, whatever type getCommentId
        // returns.
        params.put("commentId", String.valueOf(comment.getCommentId()));
        WebViewActivity.start(holder.adapter.mActivity, ApiUrls.getCommentDetailUrl(), params);
    }
}
