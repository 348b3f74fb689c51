/*
 * Assigns the voice-code dialog's two buttons and close icon from the inflated root, and unbind
 * nulls them again. ButterKnife.bind finds this class by its _ViewBinding name. A missing id or a
 * wrong view type fails at once.
 */
package com.a3733.gamebox.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

public class VoiceCodeDialog_ViewBinding implements Unbinder {
  private VoiceCodeDialog target;

  @UiThread
  public VoiceCodeDialog_ViewBinding(VoiceCodeDialog target, View source) {
    this.target = target;

    target.btnSendCode = Utils.findRequiredViewAsType(source, R.id.btnSendCode, "field 'btnSendCode'", TextView.class);
    target.btnVoiceCode = Utils.findRequiredViewAsType(source, R.id.btnVoiceCode, "field 'btnVoiceCode'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceCodeDialog target = this.target;
    // Calling unbind a second time throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call reaches the check above.
    this.target = null;

    target.btnSendCode = null;
    target.btnVoiceCode = null;
    target.ivClose = null;
  }
}
