/*
 * Fills the eight view fields of a BuyXiaoHaoAdapter.ViewHolder from a row view, and clears them
 * again later. The constructor looks up each id under source and casts the view to the field's
 * type. A missing view or a wrong type fails right there, and the message quotes that field's
 * name. unbind() drops the stored holder before it nulls the fields, so it can run only once per
 * binding.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.MTextView;

import com.a3733.zbyxh.R;

public class BuyXiaoHaoAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(); null here means the bindings were already
     * cleared.
     */
    private BuyXiaoHaoAdapter.ViewHolder target;

    @UiThread
    public BuyXiaoHaoAdapter$ViewHolder_ViewBinding(BuyXiaoHaoAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivTitlePic = Utils.findRequiredViewAsType(source, R.id.ivTitlePic, "field 'ivTitlePic'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvPaySum = Utils.findRequiredViewAsType(source, R.id.tvPaySum, "field 'tvPaySum'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", MTextView.class);
        target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
        target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tvReleaseTime, "field 'tvReleaseTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyXiaoHaoAdapter.ViewHolder target = this.target;
        // A second unbind() call fails here instead of touching the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitlePic = null;
        target.tvTitle = null;
        target.tvPaySum = null;
        target.tvPrice = null;
        target.ivImgPic = null;
        target.tvContent = null;
        target.platformContainer = null;
        target.tvReleaseTime = null;
    }
}
