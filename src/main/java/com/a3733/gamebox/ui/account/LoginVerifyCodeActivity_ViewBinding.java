/*
 * Binds LoginVerifyCodeActivity's eight fields and the click handlers of four of them:
 * btnDeletePhone, btnLogin, btnSwitchLoginMode and llCountryArea. Each of those four views is also
 * kept privately so that unbind can detach its listener, and unbind throws if the bindings were
 * already cleared.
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

public class LoginVerifyCodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private LoginVerifyCodeActivity target;

  private View deletePhoneView;

  private View loginView;

  private View switchLoginModeView;

  private View countryAreaView;

  @UiThread
  public LoginVerifyCodeActivity_ViewBinding(final LoginVerifyCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks up and type-checks views that need no click handler, such
    // as the phone and code fields.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnDeletePhone, "field 'btnDeletePhone' and method 'onClick'");
    target.btnDeletePhone = Utils.castView(view, R.id.btnDeletePhone, "field 'btnDeletePhone'", ImageView.class);
    deletePhoneView = view;
    view.setOnClickListener(new LoginVerifyCodeClick1(this, target));
    target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
    // btnGetCode is bound only as a field; the activity's initViews sets it up instead of a click
    // binding here.
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    loginView = view;
    view.setOnClickListener(new LoginVerifyCodeClick2(this, target));
    view = Utils.findRequiredView(source, R.id.btnSwitchLoginMode, "field 'btnSwitchLoginMode' and method 'onClick'");
    target.btnSwitchLoginMode = Utils.castView(view, R.id.btnSwitchLoginMode, "field 'btnSwitchLoginMode'", TextView.class);
    switchLoginModeView = view;
    view.setOnClickListener(new LoginVerifyCodeClick3(this, target));
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llCountryArea, "field 'llCountryArea' and method 'onClick'");
    target.llCountryArea = Utils.castView(view, R.id.llCountryArea, "field 'llCountryArea'", LinearLayout.class);
    countryAreaView = view;
    view.setOnClickListener(new LoginVerifyCodeClick4(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginVerifyCodeActivity target = this.target;
    // Reading and nulling target first makes a repeated unbind fail before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eight fields set in the constructor, so the activity holds no view references
    // afterwards.
    target.etPhone = null;
    target.btnDeletePhone = null;
    target.etSecurityCode = null;
    target.btnGetCode = null;
    target.btnLogin = null;
    target.btnSwitchLoginMode = null;
    target.tvCountryCode = null;
    target.llCountryArea = null;

    // The click listeners capture the activity, so detaching them lets the activity be
    // released while the views still exist.
    deletePhoneView.setOnClickListener(null);
    deletePhoneView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    switchLoginModeView.setOnClickListener(null);
    switchLoginModeView = null;
    countryAreaView.setOnClickListener(null);
    countryAreaView = null;
  }
}
