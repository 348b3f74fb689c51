/*
 * Fills and clears the icon and title fields of RecentlyPlayAdapter$ViewHolder. The constructor
 * resolves both by id under the source view. unbind nulls the target and then both fields, and it
 * may run only once.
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

public class RecentlyPlayAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RecentlyPlayAdapter$ViewHolder target;

    @UiThread
    public RecentlyPlayAdapter$ViewHolder_ViewBinding(RecentlyPlayAdapter$ViewHolder target, View source) {
        this.target = target;

        // Throws at construction if a view is missing or has another class; the quoted field name
        // is used in the error.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecentlyPlayAdapter$ViewHolder target = this.target;
        // A repeated unbind throws here because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvTitle = null;
    }
}
