/*
 * On each event, asks the host activity to change the reply order and shows the returned text in
 * the row's order label.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.ui.user.CommentRepliesActivity;

import io.reactivex.functions.Consumer;

class OrderTextConsumer implements Consumer<Object> {

    final CommentRepliesAdapter.ReplyViewHolder holder;

    OrderTextConsumer(CommentRepliesAdapter.ReplyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object o) {
        // The cast needs the host to be a CommentRepliesActivity.
        holder.tvOrder.setText(((CommentRepliesActivity) holder.adapter.mActivity).changeOrder());
    }
}
