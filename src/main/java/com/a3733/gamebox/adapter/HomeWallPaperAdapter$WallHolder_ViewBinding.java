/*
 * Gives WallHolder its cover image and three text views from the wallpaper row, and takes them
 * away again on unbind, which may run only once.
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

public class HomeWallPaperAdapter$WallHolder_ViewBinding implements Unbinder {
  private HomeWallPaperAdapter$WallHolder target;

  @UiThread
  public HomeWallPaperAdapter$WallHolder_ViewBinding(HomeWallPaperAdapter$WallHolder target,
      View source) {
    this.target = target;

    // Each call throws if the id is absent or the view is of another class, so every id here must
    // exist in the wallpaper row layout.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvPicNumber = Utils.findRequiredViewAsType(source, R.id.tvPicNumber, "field 'tvPicNumber'", TextView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tvComments, "field 'tvComments'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWallPaperAdapter$WallHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the holder reference before the fields lets a second unbind detect the first and
    // throw.
    this.target = null;

    target.ivImg = null;
    target.tvPicNumber = null;
    target.tvComments = null;
    target.tvTitle = null;
  }
}
