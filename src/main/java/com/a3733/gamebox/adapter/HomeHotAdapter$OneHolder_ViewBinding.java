/*
 * Resolves OneHolder's image and three text views from the one-picture row when ButterKnife binds
 * the holder, and clears them again on unbind.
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

public class HomeHotAdapter$OneHolder_ViewBinding implements Unbinder {
  private HomeHotAdapter$OneHolder target;

  @UiThread
  public HomeHotAdapter$OneHolder_ViewBinding(HomeHotAdapter$OneHolder target, View source) {
    this.target = target;

    // A missing id or wrong view type makes findRequiredViewAsType throw while the holder is being
    // constructed; the quoted field name is used in that message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotAdapter$OneHolder target = this.target;
    // A null target means unbind already ran; nulling it before the fields makes a repeat call
    // fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvReport = null;
  }
}
