/*
 * Click handler for the comment menu dialog. It turns the tapped item into a CommentActions call
 * on this comment's id, passing along the activity and the callback.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.a3733.gamebox.bean.cy.BeanComment;

/**
 * The comment menu: item 0 runs the avatar action, item 1 the comment action; the callback is
 * told the item's index.
 */
final class CommentChoiceListener implements DialogInterface.OnClickListener {
    final BeanComment item;
    final Activity activity;
    final ChoiceCallback listener;

    CommentChoiceListener(BeanComment item, Activity activity, ChoiceCallback listener) {
        this.item = item;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Index 0 calls dislikeComment and index 1 calls likeComment; any other index does
        // nothing.
        if (which == 0) {
            CommentActions.dislikeComment(item.getCommentId(), activity, listener);
        } else if (which == 1) {
            CommentActions.likeComment(item.getCommentId(), activity, listener);
        }
    }
}
