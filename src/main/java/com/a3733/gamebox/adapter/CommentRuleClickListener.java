/*
 * Shows a new CommentRuleDialog over the adapter's activity each time the bound view in a
 * CommentIndentAdapter row is clicked.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.widget.dialog.CommentRuleDialog;

class CommentRuleClickListener implements View.OnClickListener {

    final CommentIndentAdapter$ViewHolder viewHolder;

    CommentRuleClickListener(CommentIndentAdapter$ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        new CommentRuleDialog(viewHolder.adapter.mActivity).show();
    }
}
