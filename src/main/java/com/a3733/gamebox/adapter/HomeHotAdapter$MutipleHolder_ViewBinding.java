/*
 * Connects MutipleHolder's four view fields to views in its row layout and later disconnects them.
 * The constructor resolves each id to a typed view, and unbind clears the holder reference and
 * nulls every field.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

public class HomeHotAdapter$MutipleHolder_ViewBinding implements Unbinder {
  private HomeHotAdapter$MutipleHolder target;

  @UiThread
  public HomeHotAdapter$MutipleHolder_ViewBinding(HomeHotAdapter$MutipleHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the inflated row or the view has another type,
    // so the multi-picture layout must contain all four ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", TextView.class);
    target.llPicLayout = Utils.findRequiredViewAsType(source, R.id.ll_picLayout, "field 'llPicLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotAdapter$MutipleHolder target = this.target;
    // target is nulled before the fields, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvReport = null;
    target.llPicLayout = null;
  }
}
