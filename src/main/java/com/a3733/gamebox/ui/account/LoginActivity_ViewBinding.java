/*
 * Binds LoginActivity's views and click handlers: the constructor looks up each required view from
 * source, assigns it to the activity's fields and gives each clickable view its own listener built
 * with this binding and the activity. Each clickable view is also kept in a private field so that
 * unbind can later detach its listener. unbind works once only, and a second call throws.
 */
package com.a3733.gamebox.ui.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null here is how a repeated
   * unbind is detected.
   */
  private LoginActivity target;

  private View userDeleteView;

  private View userSelectorView;

  private View registerView;

  private View switchLoginModeView;

  private View loginView;

  private View forgotPasswordView;

  private View qqLoginView;

  private View wechatLoginView;

  private View sinaLoginView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and, where there is one, the handler, and
    // findRequiredView uses it in its error when the id is missing from the layout.
    target.itemRight = Utils.findRequiredView(source, R.id.itemRight, "field 'itemRight'");
    view = Utils.findRequiredView(source, R.id.btnUserDelete, "field 'btnUserDelete' and method 'onClick'");
    target.btnUserDelete = view;
    userDeleteView = view;
    view.setOnClickListener(new LoginActivityClick1(this, target));
    view = Utils.findRequiredView(source, R.id.btnUserSelector, "field 'btnUserSelector' and method 'onClick'");
    target.btnUserSelector = view;
    userSelectorView = view;
    view.setOnClickListener(new LoginActivityClick2(this, target));
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.layoutTPLogin = Utils.findRequiredView(source, R.id.layoutTPLogin, "field 'layoutTPLogin'");
    target.cbSavePassword = Utils.findRequiredViewAsType(source, R.id.cbSavePassword, "field 'cbSavePassword'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'onClick'");
    // castView checks the found view against TextView before it assigns the typed field, while the
    // untyped view is kept for the listener.
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new LoginActivityClick3(this, target));
    view = Utils.findRequiredView(source, R.id.btnSwitchLoginMode, "field 'btnSwitchLoginMode' and method 'onClick'");
    target.btnSwitchLoginMode = Utils.castView(view, R.id.btnSwitchLoginMode, "field 'btnSwitchLoginMode'", TextView.class);
    switchLoginModeView = view;
    view.setOnClickListener(new LoginActivityClick4(this, target));
    // The login, forgot-password and three platform buttons have no field on the activity and are
    // bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onClick'");
    loginView = view;
    view.setOnClickListener(new LoginActivityClick5(this, target));
    view = Utils.findRequiredView(source, R.id.btnForgotPassword, "method 'onClick'");
    forgotPasswordView = view;
    view.setOnClickListener(new LoginActivityClick6(this, target));
    view = Utils.findRequiredView(source, R.id.btnTPLoginQQ, "method 'onClick'");
    qqLoginView = view;
    view.setOnClickListener(new LoginActivityClick7(this, target));
    view = Utils.findRequiredView(source, R.id.btnTPLoginWechat, "method 'onClick'");
    wechatLoginView = view;
    view.setOnClickListener(new LoginActivityClick8(this, target));
    view = Utils.findRequiredView(source, R.id.btnTPLoginSina, "method 'onClick'");
    sinaLoginView = view;
    view.setOnClickListener(new LoginActivityClick9(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Copying target to a local and nulling the field before anything else means a second unbind
    // fails at once instead of running on cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.itemRight = null;
    target.btnUserDelete = null;
    target.btnUserSelector = null;
    target.etUsername = null;
    target.etPassword = null;
    target.layoutTPLogin = null;
    target.cbSavePassword = null;
    target.btnRegister = null;
    target.btnSwitchLoginMode = null;

    // The click listeners capture the activity, so removing them stops the views from keeping
    // it alive.
    userDeleteView.setOnClickListener(null);
    userDeleteView = null;
    userSelectorView.setOnClickListener(null);
    userSelectorView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    switchLoginModeView.setOnClickListener(null);
    switchLoginModeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
    sinaLoginView.setOnClickListener(null);
    sinaLoginView = null;
  }
}
