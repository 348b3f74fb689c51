/*
 * Switches the host's comment filter to the type_comment_lz type whenever its compound button
 * becomes checked. It pairs with AllCommentCheckListener2.
 */
package com.a3733.gamebox.adapter;

import android.widget.CompoundButton;

class LzCommentCheckListener2 implements CompoundButton.OnCheckedChangeListener {

    final CircleZybCommentAdapter$CicleHolder holder;

    LzCommentCheckListener2(CircleZybCommentAdapter$CicleHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking is ignored, so only the newly checked button changes the filter.
        if (isChecked) {
            holder.adapter.commentHost.setDataCommentType("type_comment_lz");
        }
    }
}
