/*
 * ButterKnife binding for the coupon card holder. The constructor resolves each field's view id in
 * the card and assigns it. unbind drops the holder reference first and then nulls each bound
 * field, so the holder keeps no views after release.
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

public class CouponAdapter$Holder_ViewBinding implements Unbinder {
  private CouponAdapter$Holder target;

  @UiThread
  public CouponAdapter$Holder_ViewBinding(CouponAdapter$Holder target, View source) {
    this.target = target;

    // layoutTop and flCouponTop are plain View fields, so they use findRequiredView with no class
    // check; the others are checked against their declared class.
    target.layoutTop = Utils.findRequiredView(source, R.id.layoutTop, "field 'layoutTop'");
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tvYuan, "field 'tvYuan'", TextView.class);
    target.tvReachMoney = Utils.findRequiredViewAsType(source, R.id.tvReachMoney, "field 'tvReachMoney'", TextView.class);
    // The layout id tvCreate_ExpireTime differs from the field name tvCreateExpireTime; the quoted
    // text names the field for the error message.
    target.tvCreateExpireTime = Utils.findRequiredViewAsType(source, R.id.tvCreate_ExpireTime, "field 'tvCreateExpireTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.btnAction = Utils.findRequiredViewAsType(source, R.id.btnAction, "field 'btnAction'", TextView.class);
    target.flCouponTop = Utils.findRequiredView(source, R.id.flCouponTop, "field 'flCouponTop'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSvip = Utils.findRequiredViewAsType(source, R.id.ivSvip, "field 'ivSvip'", ImageView.class);
    target.ivCouponUsed = Utils.findRequiredViewAsType(source, R.id.ivCouponUsed, "field 'ivCouponUsed'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAdapter$Holder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here, so a new bound field needs a line in both
    // places.
    target.layoutTop = null;
    target.tvMoney = null;
    target.tvYuan = null;
    target.tvReachMoney = null;
    target.tvCreateExpireTime = null;
    target.tvRemark = null;
    target.btnAction = null;
    target.flCouponTop = null;
    target.tvTitle = null;
    target.ivSvip = null;
    target.ivCouponUsed = null;
  }
}
