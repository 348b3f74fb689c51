/*
 * Binds the header holder's seven view fields to their ids in the header layout, and on unbind
 * releases them.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;
import com.a3733.zbyxh.R;

public class CircleZybCommentAdapter$HeadsHolder_ViewBinding implements Unbinder {
  private CircleZybCommentAdapter$HeadsHolder target;

  @UiThread
  public CircleZybCommentAdapter$HeadsHolder_ViewBinding(CircleZybCommentAdapter$HeadsHolder target, View source) {
    this.target = target;

    // The lookups throw when a required id is missing or its view cannot be cast, so the header
    // layout must supply each of them, including ivUser and tvTime, which the comment row names
    // differently.
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
    target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
    target.tvGoodCount = Utils.findRequiredViewAsType(source, R.id.tvGoodCount, "field 'tvGoodCount'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tvCommentCount, "field 'tvCommentCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleZybCommentAdapter$HeadsHolder target = this.target;
    // target is cleared before the fields so a second unbind throws rather than repeating the
    // work; afterwards the holder keeps no references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUser = null;
    target.tvUserNickname = null;
    target.tvTime = null;
    target.tvContent = null;
    target.nineView = null;
    target.tvGoodCount = null;
    target.tvCommentCount = null;
  }
}
