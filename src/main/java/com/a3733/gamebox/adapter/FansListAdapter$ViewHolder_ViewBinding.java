/*
 * Looks up the four views of a fans row by id and stores them in the holder's fields; unbind nulls
 * those fields again.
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

public class FansListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FansListAdapter$ViewHolder target;

  @UiThread
  public FansListAdapter$ViewHolder_ViewBinding(FansListAdapter$ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout has no view with this id or the view has another
    // class, so layout edits must keep these ids and widget types.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.btnFollow = Utils.findRequiredView(source, R.id.btnFollow, "field 'btnFollow'");
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tvFollow, "field 'tvFollow'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FansListAdapter$ViewHolder target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvUsername = null;
    target.btnFollow = null;
    target.tvFollow = null;
  }
}
