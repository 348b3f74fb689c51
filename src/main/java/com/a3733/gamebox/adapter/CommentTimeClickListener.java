/*
 * Toggles the host's comment sort between two time modes when the time label is clicked. It
 * updates the label text and its left icon to match the new mode.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.zbyxh.R;

class CommentTimeClickListener implements View.OnClickListener {

    final CircleZybCommentAdapter$CicleHolder holder;

    CommentTimeClickListener(CircleZybCommentAdapter$CicleHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Toggle between newest-first (2) and oldest-first (3)
        switch (holder.adapter.commentHost.getmCommentTime()) {
            // Mode 2 switches to mode 3 with the earliest-first icon and label, and mode 3
            // switches back to 2.
            case 2:
                holder.adapter.commentHost.setDataCommentTime(3);
                holder.adapter.timeDrawable = holder.adapter.commentHost.getResources().getDrawable(
                        R.mipmap.zyb_circle_comment_start);
                holder.tvTimeChoose.setText("最早");
                break;
            case 3:
                holder.adapter.commentHost.setDataCommentTime(2);
                holder.adapter.timeDrawable = holder.adapter.commentHost.getResources().getDrawable(
                        R.mipmap.zyb_circle_comment_new);
                holder.tvTimeChoose.setText("最新");
                break;
        }

        // Any other mode skips both cases and leaves the sort unchanged, so the label just redraws
        // with whatever timeDrawable already holds.
        holder.tvTimeChoose.setCompoundDrawablesWithIntrinsicBounds(
                holder.adapter.timeDrawable, null, null, null);
        // The padding is in pixels and sets the gap between the new icon and the label text.
        holder.tvTimeChoose.setCompoundDrawablePadding(5);
    }
}
