/*
 * Assigns the sell-notice dialog's eight view fields from the inflated root, and unbind nulls them
 * again. ButterKnife.bind finds this class through its _ViewBinding name suffix. Each lookup fails
 * at once if an id is missing or has the wrong view type.
 */
package com.a3733.gamebox.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GetCodeButton;
import com.a3733.zbyxh.R;

public class TradeSellToKnowDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind, then becomes null; that null is how a repeated unbind is
   * detected.
   */
  private TradeSellToKnowDialog target;

  @UiThread
  public TradeSellToKnowDialog_ViewBinding(TradeSellToKnowDialog target, View source) {
    this.target = target;

    // sellLine is looked up as a plain View, so no type check applies to it, unlike the other
    // seven fields.
    target.sellLine = Utils.findRequiredView(source, R.id.sellLine, "field 'sellLine'");
    target.ivSellOne = Utils.findRequiredViewAsType(source, R.id.ivSellOne, "field 'ivSellOne'", ImageView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tvExit, "field 'tvExit'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
    target.tvPtbDes = Utils.findRequiredViewAsType(source, R.id.tvPtbDes, "field 'tvPtbDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeSellToKnowDialog target = this.target;
    // A second call throws instead of quietly passing, because the first call has already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call reaches the check above.
    this.target = null;

    target.sellLine = null;
    target.ivSellOne = null;
    target.cbCheck = null;
    target.tvExit = null;
    target.tvSure = null;
    target.etSecurityCode = null;
    target.btnGetCode = null;
    target.tvPtbDes = null;
  }
}
