/*
 * Finds the five views NewsZybCommentAdapter$NewsZybHolder declares by id in the row view, assigns
 * them to that holder's fields, and on unbind sets them back to null; unbind may run only once.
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

public class NewsZybCommentAdapter$NewsZybHolder_ViewBinding implements Unbinder {
  private NewsZybCommentAdapter$NewsZybHolder target;

  @UiThread
  public NewsZybCommentAdapter$NewsZybHolder_ViewBinding(NewsZybCommentAdapter$NewsZybHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field text, if source has no view with
    // that id or the view is not of the given class.
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tvPraise, "field 'tvPraise'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsZybCommentAdapter$NewsZybHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail the check above and throw.
    this.target = null;

    target.ivUserAvatar = null;
    target.tvUserNickname = null;
    target.tvCreatedAt = null;
    target.tvPraise = null;
    target.tvContent = null;
  }
}
