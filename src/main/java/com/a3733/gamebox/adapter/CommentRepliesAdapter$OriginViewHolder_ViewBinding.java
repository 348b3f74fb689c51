/*
 * Wires the views of an origin-comment row into the fields of a
 * CommentRepliesAdapter.OriginViewHolder and later releases them. The constructor looks up each
 * view by id under source and stores it on the holder. unbind drops the holder reference and nulls
 * every field the constructor set, so the two must run in that order and unbind may run only once.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.floorview.IndentChildView;
import com.a3733.zbyxh.R;

public class CommentRepliesAdapter$OriginViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private CommentRepliesAdapter.OriginViewHolder target;

  @UiThread
  public CommentRepliesAdapter$OriginViewHolder_ViewBinding(CommentRepliesAdapter.OriginViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id makes ButterKnife throw, and the quoted field
    // description appears in the message. The AsType form also checks that the view is of the
    // given class before the cast.
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tvTitleType, "field 'tvTitleType'", TextView.class);
    target.layoutTitleType = Utils.findRequiredViewAsType(source, R.id.layoutTitleType, "field 'layoutTitleType'", LinearLayout.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tvFloor, "field 'tvFloor'", TextView.class);
    target.tvElite = Utils.findRequiredViewAsType(source, R.id.tvElite, "field 'tvElite'", TextView.class);
    // ivSvip is declared as a plain View on the holder, so it needs no type check or cast.
    target.ivSvip = Utils.findRequiredView(source, R.id.ivSvip, "field 'ivSvip'");
    target.expIcon = Utils.findRequiredViewAsType(source, R.id.expIcon, "field 'expIcon'", ExpIcon.class);
    target.richIcon = Utils.findRequiredViewAsType(source, R.id.richIcon, "field 'richIcon'", RichIcon.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tvEquipment, "field 'tvEquipment'", TextView.class);
    target.btnPraise = Utils.findRequiredViewAsType(source, R.id.btnPraise, "field 'btnPraise'", TextView.class);
    target.btnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'btnReply'", TextView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", TextView.class);
    target.indentChildView = Utils.findRequiredViewAsType(source, R.id.indentChildView, "field 'indentChildView'", IndentChildView.class);
    target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
  }

  /**
   * Subclasses that override this must call it so the holder's fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommentRepliesAdapter.OriginViewHolder target = this.target;
    // A second call fails here, since the first call already left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so the holder stops pointing at views of the released layout. The list
    // mirrors the constructor's assignments one for one.
    target.tvTitleType = null;
    target.layoutTitleType = null;
    target.ivUserAvatar = null;
    target.tvUserNickname = null;
    target.tvFloor = null;
    target.tvElite = null;
    target.ivSvip = null;
    target.expIcon = null;
    target.richIcon = null;
    target.tvCreatedAt = null;
    target.tvContent = null;
    target.imageView = null;
    target.tvEquipment = null;
    target.btnPraise = null;
    target.btnReply = null;
    target.tvReport = null;
    target.indentChildView = null;
    target.nineView = null;
  }
}
