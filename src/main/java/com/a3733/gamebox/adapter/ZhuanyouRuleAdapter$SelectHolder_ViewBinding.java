/*
 * ButterKnife binding that fills the option holder's four text fields from the layout when it is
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

public class ZhuanyouRuleAdapter$SelectHolder_ViewBinding implements Unbinder {
    private ZhuanyouRuleAdapter$SelectHolder target;

    @UiThread
    public ZhuanyouRuleAdapter$SelectHolder_ViewBinding(ZhuanyouRuleAdapter$SelectHolder target, View source) {
        ZhuanyouRuleAdapter$SelectHolder_ViewBinding.this.target = target;
        // findRequiredViewAsType throws when the id is absent or the view is not a TextView; the
        // quoted field name is put in that error.
        target.tvTransFormPoint = Utils.findRequiredViewAsType(source, R.id.tvTransFormPoint, "field \'tvTransFormPoint\'", TextView.class);
        target.tvEncourageMent = Utils.findRequiredViewAsType(source, R.id.tvEncourageMent, "field \'tvEncourageMent\'", TextView.class);
        target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tvCondition, "field \'tvCondition\'", TextView.class);
        target.tvApplyFor = Utils.findRequiredViewAsType(source, R.id.tvApplyFor, "field \'tvApplyFor\'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhuanyouRuleAdapter$SelectHolder target = this.target;
        // A second unbind throws instead of passing silently.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling target first makes any later call fail the check above.
        this.target = null;
        target.tvTransFormPoint = null;
        target.tvEncourageMent = null;
        target.tvCondition = null;
        target.tvApplyFor = null;
    }
}
