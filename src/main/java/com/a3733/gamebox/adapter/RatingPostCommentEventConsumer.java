/*
 * Records post_comment in EventTracker on every emission from the stream of a CommentIndentAdapter
 * rating row, the same as RatingPostCommentConsumer, without reading the value.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.magic.EventTracker;

import io.reactivex.functions.Consumer;

class RatingPostCommentEventConsumer implements Consumer<Object> {

    final CommentIndentAdapter$RatingViewHolder ratingHolder;

    RatingPostCommentEventConsumer(CommentIndentAdapter$RatingViewHolder ratingHolder) {
        this.ratingHolder = ratingHolder;
    }

    @Override
    public void accept(Object o) {
        EventTracker.getInstance().onEvent("post_comment");
    }
}
