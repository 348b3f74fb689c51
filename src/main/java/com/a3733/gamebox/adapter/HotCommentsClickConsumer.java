/*
 * Opens GameHotCommentsActivity for the adapter's appName whenever the stream of a
 * CommentIndentAdapter row emits; the emitted value is ignored.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.ui.game.GameHotCommentsActivity;

import io.reactivex.functions.Consumer;

class HotCommentsClickConsumer implements Consumer<Object> {

    final CommentIndentAdapter$ViewHolder viewHolder;

    HotCommentsClickConsumer(CommentIndentAdapter$ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void accept(Object o) {
        GameHotCommentsActivity.start(viewHolder.adapter.mActivity, viewHolder.adapter.appName);
    }
}
