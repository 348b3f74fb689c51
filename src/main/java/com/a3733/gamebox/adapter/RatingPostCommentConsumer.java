/*
 * Logs a post_comment event through EventTracker each time the stream of a CommentIndentAdapter
 * rating row emits; the emitted value itself is ignored.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.magic.EventTracker;

import io.reactivex.functions.Consumer;

class RatingPostCommentConsumer implements Consumer<Object> {

    final CommentIndentAdapter$RatingViewHolder ratingHolder;

    RatingPostCommentConsumer(CommentIndentAdapter$RatingViewHolder ratingHolder) {
        this.ratingHolder = ratingHolder;
    }

    @Override
    public void accept(Object o) {
        EventTracker.getInstance().onEvent("post_comment");
    }
}
