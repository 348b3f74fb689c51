/*
 * Binds the reset password screen's views to the activity's fields and wires four clickable views
 * to listeners that route taps back to the activity. The constructor looks up each view in source
 * by id and fails with the quoted description if a view is missing or has the wrong type. The
 * clickable views are also kept here so that unbind can detach their listeners. Unbind nulls the
 * activity fields and may run only once.
 */
package com.a3733.gamebox.ui.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GetCodeButton;
import com.a3733.zbyxh.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  /**
   * The clicked views are held here so that unbind can remove their listeners.
   */
  private View btnGetCodeView;

  private View btnDeletePhoneView;

  private View llCountryAreaView;

  private View btnOkView;

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
    // The view is first looked up as a plain View, so one reference serves both the typed field
    // and the listener registration.
    view = Utils.findRequiredView(source, R.id.btnGetCode, "field 'btnGetCode' and method 'onClick'");
    target.btnGetCode = Utils.castView(view, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
    btnGetCodeView = view;
    view.setOnClickListener(new ResetPasswordClickA(this, target));
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnDeletePhone, "field 'btnDeletePhone' and method 'onClick'");
    target.btnDeletePhone = Utils.castView(view, R.id.btnDeletePhone, "field 'btnDeletePhone'", ImageView.class);
    btnDeletePhoneView = view;
    view.setOnClickListener(new ResetPasswordClickB(this, target));
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llCountryArea, "field 'llCountryArea' and method 'onClick'");
    target.llCountryArea = Utils.castView(view, R.id.llCountryArea, "field 'llCountryArea'", LinearLayout.class);
    llCountryAreaView = view;
    view.setOnClickListener(new ResetPasswordClickC(this, target));
    // The OK button has no field on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onClick'");
    btnOkView = view;
    view.setOnClickListener(new ResetPasswordClickD(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etSecurityCode = null;
    target.btnGetCode = null;
    target.etPassword = null;
    target.btnDeletePhone = null;
    target.tvCountryCode = null;
    target.llCountryArea = null;

    // Listeners are cleared before the references are dropped; each listener holds this binding
    // and the activity, so the views stop referring to the activity.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    btnDeletePhoneView.setOnClickListener(null);
    btnDeletePhoneView = null;
    llCountryAreaView.setOnClickListener(null);
    llCountryAreaView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
