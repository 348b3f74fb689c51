/*
 * Connects the text-view fields of UserPtbRecordAdapter$ViewHolder to views in a row layout and
 * later releases them. The constructor looks up each view by id in the source view and assigns it
 * to the holder. unbind drops the holder reference and nulls every field, and it works only once.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

public class UserPtbRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UserPtbRecordAdapter$ViewHolder target;

    @UiThread
    public UserPtbRecordAdapter$ViewHolder_ViewBinding(UserPtbRecordAdapter$ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view there is
        // not a TextView, and names the quoted field in the message.
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tvInfo1, "field 'tvInfo1'", TextView.class);
        target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tvInfo2, "field 'tvInfo2'", TextView.class);
        target.tvInfo3 = Utils.findRequiredViewAsType(source, R.id.tvInfo3, "field 'tvInfo3'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserPtbRecordAdapter$ViewHolder target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCreateTime = null;
        target.tvStatus = null;
        target.tvInfo1 = null;
        target.tvInfo2 = null;
        target.tvInfo3 = null;
        target.tvOrderId = null;
    }
}
