/*
 * Binds CouponGuideView's ivTip and btnKnow from the source view in the constructor and clears
 * them in unbind. Both are required views, so a layout missing either id fails when the binding is
 * created.
 */
package com.a3733.gamebox.widget.guideview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

public class CouponGuideView_ViewBinding implements Unbinder {
  private CouponGuideView target;

  @UiThread
  public CouponGuideView_ViewBinding(CouponGuideView target, View source) {
    this.target = target;

    target.ivTip = Utils.findRequiredViewAsType(source, R.id.ivTip, "field 'ivTip'", ImageView.class);
    target.btnKnow = Utils.findRequiredViewAsType(source, R.id.btnKnow, "field 'btnKnow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponGuideView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTip = null;
    target.btnKnow = null;
  }
}
