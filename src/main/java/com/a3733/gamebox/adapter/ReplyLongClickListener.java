/*
 * Shows the comment options menu on a long press of the OriginViewHolder row in
 * CommentRepliesAdapter, and a ReplyActionCallback built on this listener handles the choice.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.util.CommentActions;

class ReplyLongClickListener implements View.OnLongClickListener {

    final CommentRepliesAdapter.OriginViewHolder holder;
    final BeanComment comment;

    ReplyLongClickListener(CommentRepliesAdapter.OriginViewHolder holder, BeanComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public boolean onLongClick(View view) {
        CommentActions.showCommentOptions(holder.adapter.mActivity, comment, new ReplyActionCallback(this));
        // True marks the long press as handled.
        return true;
    }
}
