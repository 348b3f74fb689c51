/*
 * Connects the title, icon and description fields of ZhuantiAdapter$ViewHolder to views found by
 * id in a row layout, and clears them again. Each lookup throws when the view is absent or of
 * another type. unbind nulls the three fields and throws if the bindings were already cleared.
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

public class ZhuantiAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ZhuantiAdapter$ViewHolder target;

    @UiThread
    public ZhuantiAdapter$ViewHolder_ViewBinding(ZhuantiAdapter$ViewHolder target, View source) {
        this.target = target;

        target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tvInfoTitle, "field 'tvInfoTitle'", TextView.class);
        target.ivInfoIcon = Utils.findRequiredViewAsType(source, R.id.ivInfoIcon, "field 'ivInfoIcon'", ImageView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhuantiAdapter$ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference before nulling the fields is what makes a repeated unbind fail.
        this.target = null;

        target.tvInfoTitle = null;
        target.ivInfoIcon = null;
        target.tvDescribe = null;
    }
}
