/*
 * Wires the comment-row holder's view fields to the views in its row and clears them again. The
 * constructor looks up each id in the source view and casts it to the field's type. unbind drops
 * the holder reference first and then nulls every field, so the holder no longer holds on to the
 * row's views.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;
import com.a3733.zbyxh.R;

public class CircleZybCommentAdapter$CicleHolder_ViewBinding implements Unbinder {
  private CircleZybCommentAdapter$CicleHolder target;

  /**
   * Each lookup goes through ButterKnife's required-view helper, which throws when the id is
   * missing from source or the view is of another type; the quoted field name only labels that
   * error.
   */
  @UiThread
  public CircleZybCommentAdapter$CicleHolder_ViewBinding(CircleZybCommentAdapter$CicleHolder target, View source) {
    this.target = target;

    target.rbAllComments = Utils.findRequiredViewAsType(source, R.id.rbAllComments, "field 'rbAllComments'", RadioButton.class);
    target.rbLZComments = Utils.findRequiredViewAsType(source, R.id.rbLZComments, "field 'rbLZComments'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rgType, "field 'rgType'", RadioGroup.class);
    target.tvTimeChoose = Utils.findRequiredViewAsType(source, R.id.tvTimeChoose, "field 'tvTimeChoose'", TextView.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tvPraise, "field 'tvPraise'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
    target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleZybCommentAdapter$CicleHolder target = this.target;
    // A second call to unbind finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder outlive its views without keeping them referenced.
    target.rbAllComments = null;
    target.rbLZComments = null;
    target.rgType = null;
    target.tvTimeChoose = null;
    target.ivUserAvatar = null;
    target.tvUserNickname = null;
    target.tvCreatedAt = null;
    target.tvPraise = null;
    target.tvContent = null;
    target.nineView = null;
    target.rlTitle = null;
  }
}
