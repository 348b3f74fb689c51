/*
 * Binds the "only change price" and "edit trade" text views from the source view to the dialog's
 * fields; unbind clears both and throws if it is called a second time.
 */
package com.a3733.gamebox.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

public class EditTradeTipsDialog_ViewBinding implements Unbinder {
  private EditTradeTipsDialog target;

  @UiThread
  public EditTradeTipsDialog_ViewBinding(EditTradeTipsDialog target, View source) {
    this.target = target;

    // Each lookup throws if the tip layout lacks the id or the view is not a TextView.
    target.tvOnlyChangePrice = Utils.findRequiredViewAsType(source, R.id.tvOnlyChangePrice, "field 'tvOnlyChangePrice'", TextView.class);
    target.tvEditTrade = Utils.findRequiredViewAsType(source, R.id.tvEditTrade, "field 'tvEditTrade'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTradeTipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOnlyChangePrice = null;
    target.tvEditTrade = null;
  }
}
