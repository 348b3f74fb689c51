/*
 * Binds the single button text view from the source view to the dialog's btnClose field; unbind
 * clears it and throws on a second call.
 */
package com.a3733.gamebox.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

public class GetQQTipDialog_ViewBinding implements Unbinder {
  private GetQQTipDialog target;

  @UiThread
  public GetQQTipDialog_ViewBinding(GetQQTipDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView.
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetQQTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
  }
}
