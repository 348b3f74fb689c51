/*
 * Finds the filter row's text view by id and stores it in the holder; unbind nulls it and throws
 * on a second call.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

public class GameBtFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GameBtFilterAdapter$ViewHolder target;

  @UiThread
  public GameBtFilterAdapter$ViewHolder_ViewBinding(GameBtFilterAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GameBtFilterAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
