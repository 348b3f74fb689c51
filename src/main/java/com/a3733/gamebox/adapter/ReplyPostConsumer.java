/*
 * Opens PostCommentActivity to reply to the comment in the OriginViewHolder row of
 * CommentRepliesAdapter, and adds the argument "102" only when the adapter's dynamic flag is set.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.user.PostCommentActivity;

import io.reactivex.functions.Consumer;

class ReplyPostConsumer implements Consumer<Object> {

    final CommentRepliesAdapter.OriginViewHolder holder;
    final BeanComment comment;

    ReplyPostConsumer(CommentRepliesAdapter.OriginViewHolder holder, BeanComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void accept(Object o) {
        // The flag is read when the stream emits, so a change made after binding still applies.
        if (holder.adapter.dynamic) {
            PostCommentActivity.start(holder.adapter.mActivity, comment,
                    String.valueOf(102));
        } else {
            PostCommentActivity.start(holder.adapter.mActivity, comment);
        }
    }
}
