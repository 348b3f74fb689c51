/*
 * Opens the comment options menu on a long press of a CommentIndentAdapter comment row, and hands
 * over a CommentActionCallback that keeps this listener.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.util.CommentActions;

class CommentLongClickListener implements View.OnLongClickListener {

    final CommentIndentAdapter$ViewHolder viewHolder;
    final BeanComment comment;

    CommentLongClickListener(CommentIndentAdapter$ViewHolder viewHolder, BeanComment comment) {
        this.viewHolder = viewHolder;
        this.comment = comment;
    }

    @Override
    public boolean onLongClick(View view) {
        CommentActions.showCommentOptions(viewHolder.adapter.mActivity, comment, new CommentActionCallback(this));
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
