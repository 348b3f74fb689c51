/*
 * Connects MainTabActivity's three view fields to the views with matching ids in the source view,
 * failing with the field name if a view is missing or of the wrong type, and nulls them again on
 * unbind.
 */
package com.a3733.gamebox.tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.ScaleAnimRadioGroup;
import com.a3733.zbyxh.R;

public class MainTabActivity_ViewBinding implements Unbinder {
  private MainTabActivity target;

  @UiThread
  public MainTabActivity_ViewBinding(MainTabActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rgTab, "field 'rgTab'", ScaleAnimRadioGroup.class);
    target.rbTab3 = Utils.findRequiredViewAsType(source, R.id.rbTab3, "field 'rbTab3'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTabActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.rgTab = null;
    target.rbTab3 = null;
  }
}
