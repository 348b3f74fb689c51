/*
 * Opens PostCommentActivity to reply to a comment from a reply row of CommentRepliesAdapter, and
 * adds the argument "102" when the adapter's dynamic flag is set.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.user.PostCommentActivity;

import io.reactivex.functions.Consumer;

class ReplyCommentConsumer implements Consumer<Object> {

    final CommentRepliesAdapter.ReplyViewHolder holder;
    final BeanComment comment;

    ReplyCommentConsumer(CommentRepliesAdapter.ReplyViewHolder holder, BeanComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void accept(Object o) {
        // Without dynamic, the two-argument start is used.
        if (holder.adapter.dynamic) {
            PostCommentActivity.start(holder.adapter.mActivity, comment,
                    String.valueOf(102));
        } else {
            PostCommentActivity.start(holder.adapter.mActivity, comment);
        }
    }
}
