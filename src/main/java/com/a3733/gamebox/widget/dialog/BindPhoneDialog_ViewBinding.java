/*
 * Extends the base binding: the superclass constructor binds the title and close icon, then this
 * constructor binds the eight phone-dialog views from the same source view. These views are
 * reachable because BaseDialog adds the content layout to the container before binding. unbind
 * clears its own fields first and then the inherited ones.
 */
package com.a3733.gamebox.widget.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GetCodeButton;
import com.a3733.zbyxh.R;

public class BindPhoneDialog_ViewBinding extends BaseDialog_ViewBinding {
  /**
   * A separately typed target, independent of the private one in the superclass; each level clears
   * its own.
   */
  private BindPhoneDialog target;

  @UiThread
  public BindPhoneDialog_ViewBinding(BindPhoneDialog target, View source) {
    // Runs first so the inherited title and close icon fields are set before the subclass fields.
    super(target, source);

    this.target = target;

    // Each lookup throws if the bind-phone layout lacks the id or the view has a different type.
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
    target.btnDeletePhone = Utils.findRequiredViewAsType(source, R.id.btnDeletePhone, "field 'btnDeletePhone'", ImageView.class);
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
    target.llCountryArea = Utils.findRequiredViewAsType(source, R.id.llCountryArea, "field 'llCountryArea'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BindPhoneDialog target = this.target;
    // A second unbind throws here, before super.unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;
    target.edtCode = null;
    target.btnGetCode = null;
    target.btnCancel = null;
    target.btnCommit = null;
    target.btnDeletePhone = null;
    target.tvCountryCode = null;
    target.llCountryArea = null;

    // Called last; the superclass then clears the title and close icon.
    super.unbind();
  }
}
