/*
 * An RxJava Consumer tied to a rating row of CommentIndentAdapter whose accept ignores each
 * emitted value and has no effect.
 */
package com.a3733.gamebox.adapter;

import io.reactivex.functions.Consumer;

class RatingHolderNoopConsumer implements Consumer<Object> {

    final CommentIndentAdapter$RatingViewHolder ratingHolder;

    RatingHolderNoopConsumer(CommentIndentAdapter$RatingViewHolder ratingHolder) {
        this.ratingHolder = ratingHolder;
    }

    @Override
    public void accept(Object o) {
    }
}
