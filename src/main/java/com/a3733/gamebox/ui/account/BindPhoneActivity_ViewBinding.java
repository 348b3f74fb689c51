/*
 * Connects BindPhoneActivity's annotated view fields to the inflated layout and later disconnects
 * them. The constructor looks each view up by id in source and stores it, cast to the field's
 * type, on the target. unbind drops the target reference and nulls the same fields so the activity
 * no longer holds the views.
 */
package com.a3733.gamebox.ui.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GetCodeButton;
import com.a3733.zbyxh.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class; the quoted string names the field in that error.
    target.btnDeletePhone = Utils.findRequiredViewAsType(source, R.id.btnDeletePhone, "field 'btnDeletePhone'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
    target.llCountryArea = Utils.findRequiredViewAsType(source, R.id.llCountryArea, "field 'llCountryArea'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDeletePhone = null;
    target.etPhone = null;
    target.etSecurityCode = null;
    target.btnGetCode = null;
    target.btnOk = null;
    target.tvCountryCode = null;
    target.llCountryArea = null;
  }
}
