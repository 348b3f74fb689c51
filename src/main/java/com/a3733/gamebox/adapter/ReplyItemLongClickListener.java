/*
 * Shows the comment options menu on a long press of a CommentRepliesAdapter reply row, with a
 * ReplyItemActionCallback that reads the holder and comment back from this listener.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.util.CommentActions;

class ReplyItemLongClickListener implements View.OnLongClickListener {

    final CommentRepliesAdapter.ReplyViewHolder holder;
    final BeanComment comment;

    ReplyItemLongClickListener(CommentRepliesAdapter.ReplyViewHolder holder, BeanComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public boolean onLongClick(View view) {
        CommentActions.showCommentOptions(holder.adapter.mActivity, comment, new ReplyItemActionCallback(this));
        // Consumes the long press.
        return true;
    }
}
