/*
 * Flips the comment page's time order between values 2 and 3 on each tap. It stores the matching
 * icon in the adapter's shared timeDrawable, updates the label text, and then draws that icon to
 * the left of the label.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.zbyxh.R;

class TimeSortClickListener implements View.OnClickListener {

    final CircleZybCommentAdapter$EmptyHolder holder;

    TimeSortClickListener(CircleZybCommentAdapter$EmptyHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Only 2 and 3 are handled; any other value leaves the order and text unchanged but still
        // reapplies the adapter's current drawable below.
        switch (holder.adapter.commentPage.getmCommentTime()) {
            case 2:
                holder.adapter.commentPage.setDataCommentTime(3);
                holder.adapter.timeDrawable = holder.adapter.commentPage.getResources().getDrawable(R.mipmap.zyb_circle_comment_start);
                holder.tvTimeChoose.setText("最早");

                break;
            case 3:
                holder.adapter.commentPage.setDataCommentTime(2);
                holder.adapter.timeDrawable = holder.adapter.commentPage.getResources().getDrawable(R.mipmap.zyb_circle_comment_new);
                holder.tvTimeChoose.setText("最新");

                break;
        }

        // The drawable keeps its intrinsic size; a null timeDrawable removes the left icon.
        holder.tvTimeChoose.setCompoundDrawablesWithIntrinsicBounds(holder.adapter.timeDrawable, null, null, null);
        holder.tvTimeChoose.setCompoundDrawablePadding(5);
    }
}
