/*
 * Finds the container layout of a recently played entry by id and assigns it to the holder; unbind
 * clears that field.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

public class GameAdapter$RecentlyPlayHolder_ViewBinding implements Unbinder {
  private GameAdapter$RecentlyPlayHolder target;

  @UiThread
  public GameAdapter$RecentlyPlayHolder_ViewBinding(GameAdapter$RecentlyPlayHolder target,
      View source) {
    this.target = target;

    // Fails if the layout has no view with this id or that view is not a LinearLayout.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GameAdapter$RecentlyPlayHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
