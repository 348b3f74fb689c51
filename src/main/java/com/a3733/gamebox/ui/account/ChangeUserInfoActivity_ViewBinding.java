/*
 * Looks up the nickname field and OK button by id for ChangeUserInfoActivity and stores them on
 * it; unbind clears the target reference, then both fields, and throws if called again.
 */
package com.a3733.gamebox.ui.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

public class ChangeUserInfoActivity_ViewBinding implements Unbinder {
  private ChangeUserInfoActivity target;

  @UiThread
  public ChangeUserInfoActivity_ViewBinding(ChangeUserInfoActivity target, View source) {
    this.target = target;

    // Throws when the id is absent or the view has another class.
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.etNickname, "field 'etNickname'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNickname = null;
    target.btnOk = null;
  }
}
