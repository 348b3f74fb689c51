/*
 * ButterKnife binding that fills the record holder's four view fields from the row layout when it
 * is constructed and clears them in unbind.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

public class ZhuanyouRecordAdapter$RecordHolder_ViewBinding implements Unbinder {
    private ZhuanyouRecordAdapter$RecordHolder target;

    @UiThread
    public ZhuanyouRecordAdapter$RecordHolder_ViewBinding(ZhuanyouRecordAdapter$RecordHolder target, View source) {
        ZhuanyouRecordAdapter$RecordHolder_ViewBinding.this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted field name is used in that message.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field \'ivIcon\'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field \'tvTitle\'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field \'tvSubTitle\'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field \'tvDetail\'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhuanyouRecordAdapter$RecordHolder target = this.target;
        // Calling unbind twice throws instead of passing silently.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first makes a repeat call fail the check above; the field resets release
        // the views.
        this.target = null;
        target.ivIcon = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.tvDetail = null;
    }
}
