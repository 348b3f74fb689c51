/*
 * Butterknife view binding for GiftClassifyAdapter.ClassifyViewHolder. The constructor finds the
 * title text and the select icon in the row view and writes them into the holder's fields; unbind
 * sets them back to null. The binding holds the holder until unbind, which can run only once.
 */
package com.a3733.cwbgamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

/**
 * Butterknife binding for the classify row holder. Each view is required, so a missing id throws
 * while the row is being created.
 */
public class GiftClassifyAdapter$ClassifyViewHolder_ViewBinding implements Unbinder {
    private GiftClassifyAdapter.ClassifyViewHolder target;

    @UiThread
    public GiftClassifyAdapter$ClassifyViewHolder_ViewBinding(GiftClassifyAdapter.ClassifyViewHolder target, View source) {
        this.target = target;

        // Also fails if the view found is not of the requested class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftClassifyAdapter.ClassifyViewHolder target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivSelect = null;
    }
}
