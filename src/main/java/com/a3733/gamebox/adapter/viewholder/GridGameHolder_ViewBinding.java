/*
 * Assigns GridGameHolder's five view fields by id from the row layout, and clears them in
 * unbind().
 */
package com.a3733.gamebox.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.IndexTagView;
import com.a3733.zbyxh.R;

public class GridGameHolder_ViewBinding implements Unbinder {
  private GridGameHolder target;

  @UiThread
  public GridGameHolder_ViewBinding(GridGameHolder target, View source) {
    this.target = target;

    // Each required lookup throws when its id is missing from source. The typed lookups also check
    // the view's class, so the layout must use IndexTagView, TextView and GameSubscribeLayout for
    // those ids.
    target.layoutHeader = Utils.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
    target.tvHeaderTag = Utils.findRequiredViewAsType(source, R.id.tvHeaderTag, "field 'tvHeaderTag'", IndexTagView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", TextView.class);
    target.subscribeLayout = Utils.findRequiredViewAsType(source, R.id.subscribeLayout, "field 'subscribeLayout'", GameSubscribeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridGameHolder target = this.target;
    // Clearing target first makes any second unbind() throw. After that, the fields below are
    // nulled to drop the view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutHeader = null;
    target.tvHeaderTag = null;
    target.line = null;
    target.btnMore = null;
    target.subscribeLayout = null;
  }
}
