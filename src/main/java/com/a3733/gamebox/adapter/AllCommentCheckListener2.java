/*
 * Switches the host's comment filter to the all-comments type whenever its compound button becomes
 * checked.
 */
package com.a3733.gamebox.adapter;

import android.widget.CompoundButton;

class AllCommentCheckListener2 implements CompoundButton.OnCheckedChangeListener {

    final CircleZybCommentAdapter$CicleHolder holder;

    AllCommentCheckListener2(CircleZybCommentAdapter$CicleHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking sets nothing, so the active type is whichever filter button was checked last.
        if (isChecked) {
            holder.adapter.commentHost.setDataCommentType("type_comment_all");
        }
    }
}
