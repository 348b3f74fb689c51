/*
 * Binds the confirm text view from the source view to the dialog's tvConfirm field; unbind clears
 * it once and throws on a second call.
 */
package com.a3733.gamebox.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

public class CommentRuleDialog_ViewBinding implements Unbinder {
  private CommentRuleDialog target;

  @UiThread
  public CommentRuleDialog_ViewBinding(CommentRuleDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView.
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentRuleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
  }
}
