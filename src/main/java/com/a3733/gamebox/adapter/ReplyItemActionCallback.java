/*
 * Acts on the option picked from the long-press menu of a reply row in CommentRepliesAdapter. For
 * action 1, choice 0 reloads the avatar through ImageLoader and choice 1 removes the reply and
 * refreshes the list.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.util.ChoiceCallback;

class ReplyItemActionCallback implements ChoiceCallback {

    final ReplyItemLongClickListener parent;

    ReplyItemActionCallback(ReplyItemLongClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onChoice(int action, int choice) {
        if (action == 1) {
            if (choice == 0) {
                ImageLoader.load(parent.holder.adapter.mActivity,
                        "", parent.holder.ivUserAvatar);
            } else if (choice == 1) { // 删除
                // The item leaves the adapter's data first, so the notify call below matches the
                // new data.
                parent.holder.adapter.removeItem(parent.comment);
                // 顶部栏可见时整体刷新，否则只移除这一条
                if (parent.holder.layoutTop.getVisibility() == View.VISIBLE) {
                    parent.holder.adapter.notifyDataSetChanged();
                } else {
                    parent.holder.adapter.notifyItemRemoved(parent.holder.getAdapterPosition());
                }
            }
        }
    }
}
