/*
 * Fills MainActivity's bound view fields from the inflated view tree: the constructor looks up
 * each id and casts it to the field's type, and unbind nulls the same fields so the activity no
 * longer holds its views.
 */
package com.a3733.gamebox.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.RedPointRadioButton;
import com.a3733.gamebox.widget.ScaleAnimRadioGroup;
import com.a3733.zbyxh.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // A missing view throws IllegalStateException naming the field, so a layout without one of
    // these ids fails at binding, not later.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.rlBottomBar = Utils.findRequiredViewAsType(source, R.id.rlBottomBar, "field 'rlBottomBar'", RelativeLayout.class);
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rgTab, "field 'rgTab'", ScaleAnimRadioGroup.class);
    target.rbTab1 = Utils.findRequiredViewAsType(source, R.id.rbTab1, "field 'rbTab1'", RedPointRadioButton.class);
    target.rbTab2 = Utils.findRequiredViewAsType(source, R.id.rbTab2, "field 'rbTab2'", RedPointRadioButton.class);
    target.rbTab3 = Utils.findRequiredViewAsType(source, R.id.rbTab3, "field 'rbTab3'", RedPointRadioButton.class);
    target.rbTab4 = Utils.findRequiredViewAsType(source, R.id.rbTab4, "field 'rbTab4'", RedPointRadioButton.class);
    target.rbTab5 = Utils.findRequiredViewAsType(source, R.id.rbTab5, "field 'rbTab5'", RedPointRadioButton.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", FrameLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.rlBottomBar = null;
    target.rgTab = null;
    target.rbTab1 = null;
    target.rbTab2 = null;
    target.rbTab3 = null;
    target.rbTab4 = null;
    target.rbTab5 = null;
    target.ivMenu = null;
    target.layoutContainer = null;
    target.container = null;
  }
}
