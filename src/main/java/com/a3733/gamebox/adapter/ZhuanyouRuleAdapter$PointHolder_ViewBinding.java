/*
 * ButterKnife binding that fills the point holder's view fields from the layout when it is
 * constructed and clears them in unbind.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

public class ZhuanyouRuleAdapter$PointHolder_ViewBinding implements Unbinder {
    private ZhuanyouRuleAdapter$PointHolder target;

    @UiThread
    public ZhuanyouRuleAdapter$PointHolder_ViewBinding(ZhuanyouRuleAdapter$PointHolder target, View source) {
        ZhuanyouRuleAdapter$PointHolder_ViewBinding.this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong class; the
        // quoted name labels that error.
        target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field \'tvPoint\'", TextView.class);
        target.tvPointDetail = Utils.findRequiredViewAsType(source, R.id.tvPointDetail, "field \'tvPointDetail\'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field \'tvTips\'", TextView.class);
        // Stored as a plain View, so no type check is needed.
        target.tvRefreshZYD = Utils.findRequiredView(source, R.id.tvRefreshZYD, "field \'tvRefreshZYD\'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhuanyouRuleAdapter$PointHolder target = this.target;
        // A repeated unbind throws rather than silently succeeding.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first makes any later call fail the check above.
        this.target = null;
        target.tvPoint = null;
        target.tvPointDetail = null;
        target.tvTips = null;
        target.tvRefreshZYD = null;
    }
}
