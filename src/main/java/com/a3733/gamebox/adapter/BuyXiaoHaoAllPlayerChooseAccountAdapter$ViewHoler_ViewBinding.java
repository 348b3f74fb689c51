/*
 * Fills the four view fields of a BuyXiaoHaoAllPlayerChooseAccountAdapter.ViewHoler from a row
 * view, and clears them again later. Each lookup by id must find a view of the field's type under
 * source, or the constructor fails and names that field. unbind() nulls the stored holder before
 * its fields, so a second call throws instead of clearing twice.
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

public class BuyXiaoHaoAllPlayerChooseAccountAdapter$ViewHoler_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind().
     */
    private BuyXiaoHaoAllPlayerChooseAccountAdapter.ViewHoler target;

    @UiThread
    public BuyXiaoHaoAllPlayerChooseAccountAdapter$ViewHoler_ViewBinding(BuyXiaoHaoAllPlayerChooseAccountAdapter.ViewHoler target, View source) {
        this.target = target;

        target.tvXiaoHao = Utils.findRequiredViewAsType(source, R.id.tvXiaoHao, "field 'tvXiaoHao'", TextView.class);
        target.tvXiaoHaoStatus = Utils.findRequiredViewAsType(source, R.id.tvXiaoHaoStatus, "field 'tvXiaoHaoStatus'", TextView.class);
        target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
        target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyXiaoHaoAllPlayerChooseAccountAdapter.ViewHoler target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvXiaoHao = null;
        target.tvXiaoHaoStatus = null;
        target.ivImgPic = null;
        target.tvGameTitle = null;
    }
}
