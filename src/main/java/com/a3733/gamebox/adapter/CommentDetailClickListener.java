/*
 * Opens the comments detail screen for one circle post when its view is clicked, using the
 * adapter's activity to launch it.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.JBeanZybCircle$DataBeanX;
import com.a3733.gamebox.zyb.circle.CircleZybCommentsDetailActivity;

class CommentDetailClickListener implements View.OnClickListener {

    final CircleZybAdapter$CircleHolder holder;
    /**
     * This is the post handed to the detail screen, and it is fixed when the listener is built.
     */
    final JBeanZybCircle$DataBeanX item;

    CommentDetailClickListener(CircleZybAdapter$CircleHolder holder, JBeanZybCircle$DataBeanX item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        CircleZybCommentsDetailActivity.start(holder.adapter.activity, item);
    }
}
