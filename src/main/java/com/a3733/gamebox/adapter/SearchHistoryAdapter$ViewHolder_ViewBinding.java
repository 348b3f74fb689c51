/*
 * Connects the search-history row holder to its layout. The constructor looks up each required
 * view by id and assigns it to the holder, and unbind drops those references again.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

public class SearchHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryAdapter$ViewHolder target;

  @UiThread
  public SearchHistoryAdapter$ViewHolder_ViewBinding(SearchHistoryAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // A required lookup fails if the layout lacks this id or holds a different view type.
    target.tvSearchKey = Utils.findRequiredViewAsType(source, R.id.tvSearchKey, "field 'tvSearchKey'", TextView.class);
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.btnDel, "field 'btnDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryAdapter$ViewHolder target = this.target;
    // Only the first unbind succeeds; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchKey = null;
    target.btnDel = null;
  }
}
