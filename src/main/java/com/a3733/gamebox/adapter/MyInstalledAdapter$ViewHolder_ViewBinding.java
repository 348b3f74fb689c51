/*
 * Finds each view a MyInstalledAdapter$ViewHolder needs by its id in the row view and stores it
 * into that holder's fields, then sets them back to null on unbind. The binding keeps its holder
 * in target until unbind, and unbind may run only once.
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

public class MyInstalledAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyInstalledAdapter$ViewHolder target;

  @UiThread
  public MyInstalledAdapter$ViewHolder_ViewBinding(MyInstalledAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, using the quoted field text in the
    // message, if source has no view with that id or the view is not of the given class, so the
    // row layout must hold all six ids.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tvInfo1, "field 'tvInfo1'", TextView.class);
    target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tvInfo2, "field 'tvInfo2'", TextView.class);
    target.tvInfo3 = Utils.findRequiredViewAsType(source, R.id.tvInfo3, "field 'tvInfo3'", TextView.class);
    target.btnOpen = Utils.findRequiredViewAsType(source, R.id.btnOpen, "field 'btnOpen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInstalledAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind fail the null check above and
    // throw.
    this.target = null;

    target.ivGameIcon = null;
    target.tvGameName = null;
    target.tvInfo1 = null;
    target.tvInfo2 = null;
    target.tvInfo3 = null;
    target.btnOpen = null;
  }
}
