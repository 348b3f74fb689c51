/*
 * Acts on the option picked from the long-press menu of a comment row in CommentIndentAdapter.
 * Only action 1 is handled: choice 0 reloads the row's avatar through ImageLoader, and choice 1
 * removes the comment from the adapter and refreshes the list.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.util.ChoiceCallback;

class CommentActionCallback implements ChoiceCallback {

    final CommentLongClickListener parent;

    CommentActionCallback(CommentLongClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onChoice(int action, int choice) {
        // Local comments are ignored here, so no menu choice changes them.
        if (parent.comment.isLocal()) {
            return;
        }
        if (action == 1) {
            if (choice == 0) {
                ImageLoader.load(parent.viewHolder.adapter.mActivity,
                        "", parent.viewHolder.ivUserAvatar);
            } else if (choice == 1) { // 删除
                parent.viewHolder.adapter.removeItem(parent.comment);
                // 标题栏可见时整体刷新，否则只移除这一条
                if (parent.viewHolder.layoutTitleType.getVisibility() == View.VISIBLE) {
                    parent.viewHolder.adapter.notifyDataSetChanged();
                } else {
                    parent.viewHolder.adapter.notifyItemRemoved(parent.viewHolder.getAdapterPosition());
                }
            }
        }
    }
}
