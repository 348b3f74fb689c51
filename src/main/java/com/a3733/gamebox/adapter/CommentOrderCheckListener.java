/*
 * Maps the checked radio button of a comment list header to the adapter's orderType code and
 * records an order_comment event.
 */
package com.a3733.gamebox.adapter;

import android.widget.RadioGroup;

import cn.melsavio.libraries.magic.EventTracker;

import com.a3733.zbyxh.R;

class CommentOrderCheckListener implements RadioGroup.OnCheckedChangeListener {

    final CommentIndentAdapter$ViewHolder viewHolder;

    CommentOrderCheckListener(CommentIndentAdapter$ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        // Default gives "0", newest gives "2" and hottest gives "3"; any other id leaves orderType
        // as it was.
        switch (checkId) {
            case R.id.rbDefault:
                viewHolder.adapter.orderType = "0";
                break;
            case R.id.rbNewest:
                viewHolder.adapter.orderType = "2";
                break;
            case R.id.rbHottest:
                viewHolder.adapter.orderType = "3";
                break;
        }
        // The event is logged on every check change, including an unknown id.
        EventTracker.getInstance().onEvent("order_comment");
    }
}
