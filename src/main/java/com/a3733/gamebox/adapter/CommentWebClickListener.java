/*
 * Opens the comment detail page in WebViewActivity when a comment row is clicked, and passes the
 * comment id and a fixed classId of 103 as parameters.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.api.ApiUrls;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

class CommentWebClickListener implements View.OnClickListener {

    final CommentIndentAdapter$ViewHolder viewHolder;
    final BeanComment comment;

    CommentWebClickListener(CommentIndentAdapter$ViewHolder viewHolder, BeanComment comment) {
        this.viewHolder = viewHolder;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        // Local comments are skipped, so no page opens for them.
        if (comment.isLocal()) {
            return;
        }
        // The map is built again on each click from the bound comment.
        Map<String, String> params = new HashMap<>();
        params.put("classId", String.valueOf(103));
        params.put("commentId", comment.getCommentId());
        WebViewActivity.start(viewHolder.adapter.mActivity, ApiUrls.getCommentDetailUrl(), params);
    }
}
