/*
 * Attaches the grid cell's six views to its holder by id and detaches them on unbind. Each lookup
 * is required, so a layout that lacks one of these ids, or holds the wrong view type, fails at
 * bind time.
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

import com.a3733.zbyxh.R;

public class ServerListAdapter$GridViewHolder_ViewBinding implements Unbinder {
  private ServerListAdapter$GridViewHolder target;

  @UiThread
  public ServerListAdapter$GridViewHolder_ViewBinding(ServerListAdapter$GridViewHolder target,
      View source) {
    // The holder is kept so that unbind clears the same fields assigned here.
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvServerName = Utils.findRequiredViewAsType(source, R.id.tvServerName, "field 'tvServerName'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerListAdapter$GridViewHolder target = this.target;
    // Unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the holder no longer references the cell's views.
    target.tvTime = null;
    target.ivGameIcon = null;
    target.tvGameName = null;
    target.layoutTag = null;
    target.tvServerName = null;
    target.tvDiscount = null;
  }
}
