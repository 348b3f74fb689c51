/*
 * Fills the view fields of a GameBannerHolder by id from its inflated layout, and clears them
 * again in unbind().
 */
package com.a3733.gamebox.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

public class GameBannerHolder_ViewBinding implements Unbinder {
  private GameBannerHolder target;

  @UiThread
  public GameBannerHolder_ViewBinding(GameBannerHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is of another class, so the
    // layout must contain all six ids.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameBannerHolder target = this.target;
    // The target is cleared before the fields, so a second unbind() throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to its views.
    target.ivThumb = null;
    target.ivIcon = null;
    target.layoutItem = null;
    target.tvTitle = null;
    target.ivTag = null;
    target.tvDiscount = null;
  }
}
