/*
 * Opens CommentRepliesActivity for a comment of a CommentIndentAdapter row each time the observed
 * stream emits.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.user.CommentRepliesActivity;

import io.reactivex.functions.Consumer;

class CommentRepliesConsumer implements Consumer<Object> {

    final CommentIndentAdapter$ViewHolder viewHolder;
    final BeanComment comment;

    CommentRepliesConsumer(CommentIndentAdapter$ViewHolder viewHolder, BeanComment comment) {
        this.viewHolder = viewHolder;
        this.comment = comment;
    }

    @Override
    public void accept(Object o) {
        // Local comments are skipped and open nothing; the emitted value itself is never read.
        if (comment.isLocal()) {
            return;
        }

        CommentRepliesActivity.start(viewHolder.adapter.mActivity, comment);
    }
}
