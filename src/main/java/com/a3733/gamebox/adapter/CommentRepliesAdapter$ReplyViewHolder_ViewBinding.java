/*
 * Binds the twenty-one views of a reply row into the fields of a
 * CommentRepliesAdapter.ReplyViewHolder and releases them again. The constructor resolves each
 * view by id under source. unbind clears the holder reference and then nulls every field the
 * constructor set, so it is valid once per binding.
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
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.zbyxh.R;

public class CommentRepliesAdapter$ReplyViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. unbind sets it to null, and that null marks the
   * bindings as already cleared.
   */
  private CommentRepliesAdapter.ReplyViewHolder target;

  @UiThread
  public CommentRepliesAdapter$ReplyViewHolder_ViewBinding(CommentRepliesAdapter.ReplyViewHolder target, View source) {
    // Stored first so unbind can later reach the same holder.
    this.target = target;

    // layoutTop, ivSvip and layoutReplyUser are plain View fields, so they use the untyped lookup.
    // The rest are checked against the named class.
    target.layoutTop = Utils.findRequiredView(source, R.id.layoutTop, "field 'layoutTop'");
    // Every lookup is required: if the layout lacks the id, ButterKnife throws, and the quoted
    // field description names the missing field in the message.
    target.tvRepliesCount = Utils.findRequiredViewAsType(source, R.id.tvRepliesCount, "field 'tvRepliesCount'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", TextView.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    target.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tvOrigin, "field 'tvOrigin'", TextView.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tvFloor, "field 'tvFloor'", TextView.class);
    target.tvElite = Utils.findRequiredViewAsType(source, R.id.tvElite, "field 'tvElite'", TextView.class);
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
    target.layoutReplyUser = Utils.findRequiredView(source, R.id.layoutReplyUser, "field 'layoutReplyUser'");
    target.tvReplyUser = Utils.findRequiredViewAsType(source, R.id.tvReplyUser, "field 'tvReplyUser'", TextView.class);
    target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentRepliesAdapter.ReplyViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The order of these nulls does not matter, but they must cover the same fields the
    // constructor assigned. Adding a binding means adding a line in both places.
    target.layoutTop = null;
    target.tvRepliesCount = null;
    target.tvOrder = null;
    target.ivUserAvatar = null;
    target.tvUserNickname = null;
    target.tvOrigin = null;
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
    target.layoutReplyUser = null;
    target.tvReplyUser = null;
    target.nineView = null;
  }
}
