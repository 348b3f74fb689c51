/*
 * Finds the five views NewsZybAdapter$ZybViewHolder declares by id in the row view, assigns them
 * to that holder's fields, and on unbind sets them back to null; unbind may run only once.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.MTextView;

import com.a3733.zbyxh.R;

public class NewsZybAdapter$ZybViewHolder_ViewBinding implements Unbinder {
  private NewsZybAdapter$ZybViewHolder target;

  @UiThread
  public NewsZybAdapter$ZybViewHolder_ViewBinding(NewsZybAdapter$ZybViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field text, if source lacks the id or
    // the view is not of the given class; tvTitle must be an MTextView.
    target.ivPlayStart = Utils.findRequiredViewAsType(source, R.id.ivPlayStart, "field 'ivPlayStart'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsZybAdapter$ZybViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail the null check above and throw.
    this.target = null;

    target.ivPlayStart = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvReport = null;
    target.ivImg = null;
  }
}
