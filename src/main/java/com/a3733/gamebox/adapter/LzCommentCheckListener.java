/*
 * When its button becomes checked, switches the comment page reached through the empty holder's
 * adapter to the "type_comment_lz" data type; unchecking does nothing.
 */
package com.a3733.gamebox.adapter;

import android.widget.CompoundButton;

class LzCommentCheckListener implements CompoundButton.OnCheckedChangeListener {

    final CircleZybCommentAdapter$EmptyHolder holder;

    LzCommentCheckListener(CircleZybCommentAdapter$EmptyHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            holder.adapter.commentPage.setDataCommentType("type_comment_lz");
        }
    }
}
