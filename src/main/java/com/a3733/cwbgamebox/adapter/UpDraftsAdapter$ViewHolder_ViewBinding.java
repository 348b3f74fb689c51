/*
 * Butterknife view binding for UpDraftsAdapter.ViewHolder. The constructor finds the content and
 * time text views in the row and stores them in the holder; unbind sets both fields back to null
 * and releases the holder.
 */
package com.a3733.cwbgamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

/**
 * Butterknife binding for the draft row holder. Each view is required, so a missing id throws
 * while the row is being created.
 */
public class UpDraftsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UpDraftsAdapter.ViewHolder target;

    @UiThread
    public UpDraftsAdapter$ViewHolder_ViewBinding(UpDraftsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpDraftsAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.tvTime = null;
    }
}
