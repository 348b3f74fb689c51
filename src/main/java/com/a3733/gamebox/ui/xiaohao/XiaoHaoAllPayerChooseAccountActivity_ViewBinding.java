/*
 * Binds the etSearch view of XiaoHaoAllPayerChooseAccountActivity from its layout and clears it in
 * unbind, which throws IllegalStateException if called a second time.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

public class XiaoHaoAllPayerChooseAccountActivity_ViewBinding implements Unbinder {
  private XiaoHaoAllPayerChooseAccountActivity target;

  @UiThread
  public XiaoHaoAllPayerChooseAccountActivity_ViewBinding(
      XiaoHaoAllPayerChooseAccountActivity target, View source) {
    this.target = target;

    // Throws if the layout has no etSearch or if it is not an EditText.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoHaoAllPayerChooseAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
  }
}
