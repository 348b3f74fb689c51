/*
 * Assigns the takedown dialog's two text views from the inflated root, and unbind clears them
 * again; ButterKnife.bind finds this class by its name.
 */
package com.a3733.gamebox.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

public class TradeSoldOutDialog_ViewBinding implements Unbinder {
  private TradeSoldOutDialog target;

  @UiThread
  public TradeSoldOutDialog_ViewBinding(TradeSoldOutDialog target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeSoldOutDialog target = this.target;
    // A repeated unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so any later unbind reaches the check above.
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
  }
}
