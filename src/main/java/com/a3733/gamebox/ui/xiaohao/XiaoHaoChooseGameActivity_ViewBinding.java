/*
 * Assigns the search box, the list container and the placeholder layout of
 * XiaoHaoChooseGameActivity from its layout, checking the type of each, and nulls them in unbind.
 * A second unbind finds target already null and throws IllegalStateException.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

public class XiaoHaoChooseGameActivity_ViewBinding implements Unbinder {
  private XiaoHaoChooseGameActivity target;

  @UiThread
  public XiaoHaoChooseGameActivity_ViewBinding(XiaoHaoChooseGameActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // The activity switches between this container and llEmpytView by the search text, so both
    // must exist in the layout with these types or binding throws.
    target.flRecycleView = Utils.findRequiredViewAsType(source, R.id.flRecycleView, "field 'flRecycleView'", FrameLayout.class);
    target.llEmpytView = Utils.findRequiredViewAsType(source, R.id.llEmpytView, "field 'llEmpytView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoHaoChooseGameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.flRecycleView = null;
    target.llEmpytView = null;
  }
}
