/*
 * Assigns TopicHolder's three view fields by id from the card layout, and clears them in unbind().
 */
package com.a3733.gamebox.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.zbyxh.R;

public class TopicHolder_ViewBinding implements Unbinder {
  private TopicHolder target;

  @UiThread
  public TopicHolder_ViewBinding(TopicHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is of a different class from the one
    // given.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.gameLayout = Utils.findRequiredViewAsType(source, R.id.gameLayout, "field 'gameLayout'", GameSubscribeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicHolder target = this.target;
    // A second unbind() throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivThumb = null;
    target.gameLayout = null;
  }
}
