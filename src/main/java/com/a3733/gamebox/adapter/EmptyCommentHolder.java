/*
 * View holder for an empty comment list: it sets the row's empty label once, in the constructor,
 * and does nothing per position.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.zbyxh.R;

class EmptyCommentHolder extends HMBaseViewHolder {

    final CommentIndentAdapter adapter;

    public EmptyCommentHolder(CommentIndentAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        ((TextView) itemView.findViewById(R.id.tvEmpty)).setText("暂无评论");
    }

    /**
     * Nothing depends on position, so binding leaves the row as the constructor set it.
     */
    @Override
    protected void bindItem(int position) {

    }
}
