/*
 * Binds the four views of CouponListActivity's layout to its fields and clears them on unbind; a
 * missing view makes the constructor fail with the field name in the message.
 */
package com.a3733.gamebox.ui.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

public class CouponListActivity_ViewBinding implements Unbinder {
    private CouponListActivity target;

    @UiThread
    public CouponListActivity_ViewBinding(CouponListActivity target, View source) {
        this.target = target;

        target.layoutContainer = Utils.findRequiredView(source, R.id.layoutContainer, "field 'layoutContainer'");
        target.rvContainer = Utils.findRequiredView(source, R.id.rvContainer, "field 'rvContainer'");
        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target.ivClose = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponListActivity target = this.target;
        // A second unbind is refused, since the target was already dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first means this binding no longer holds the activity after
        // unbinding.
        this.target = null;

        target.layoutContainer = null;
        target.rvContainer = null;
        target.rootView = null;
        target.ivClose = null;
    }
}
