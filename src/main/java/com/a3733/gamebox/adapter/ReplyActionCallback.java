/*
 * Acts on the option chosen from the long-press menu of the comment in a CommentRepliesAdapter
 * OriginViewHolder; only action 1 is handled.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.util.ChoiceCallback;

class ReplyActionCallback implements ChoiceCallback {

    final ReplyLongClickListener parent;

    ReplyActionCallback(ReplyLongClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onChoice(int action, int choice) {
        if (action == 1) {
            if (choice == 0) {
                ImageLoader.load(parent.holder.adapter.mActivity,
                        "", parent.holder.ivUserAvatar);
            } else if (choice == 1) {
                // Choice 1 closes the whole host activity instead of removing a row.
                parent.holder.adapter.mActivity.finish();
            }
        }
    }
}
