/*
 * Connects each view field of the comment row holder to the view with the same id in the comment
 * layout, and nulls them again on unbind. All lookups happen in the constructor on the UI thread,
 * and each instance can be unbound only once.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.floorview.IndentChildView;
import com.a3733.zbyxh.R;

public class CommentIndentAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder receiving the views; it is null once unbind has run.
     */
    private CommentIndentAdapter$ViewHolder target;

    @UiThread
    public CommentIndentAdapter$ViewHolder_ViewBinding(CommentIndentAdapter$ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent or the view is not of the
        // requested class. A layout missing one of these ids therefore fails when the holder is
        // created.
        target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tvTitleType, "field 'tvTitleType'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.rgType = Utils.findRequiredViewAsType(source, R.id.rgType, "field 'rgType'", RadioGroup.class);
        target.tvAllComments = Utils.findRequiredViewAsType(source, R.id.tvAllComments, "field 'tvAllComments'", TextView.class);
        target.layoutTitleType = Utils.findRequiredViewAsType(source, R.id.layoutTitleType, "field 'layoutTitleType'", LinearLayout.class);
        target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
        target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
        target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tvFloor, "field 'tvFloor'", TextView.class);
        target.tvTopNo = Utils.findRequiredViewAsType(source, R.id.tvTopNo, "field 'tvTopNo'", TextView.class);
        target.tvHotNo = Utils.findRequiredViewAsType(source, R.id.tvHotNo, "field 'tvHotNo'", TextView.class);
        target.tvElite = Utils.findRequiredViewAsType(source, R.id.tvElite, "field 'tvElite'", TextView.class);
        // Looked up as a plain View because the field is typed View, so no cast check applies
        // here.
        target.ivSvip = Utils.findRequiredView(source, R.id.ivSvip, "field 'ivSvip'");
        target.expIcon = Utils.findRequiredViewAsType(source, R.id.expIcon, "field 'expIcon'", ExpIcon.class);
        target.richIcon = Utils.findRequiredViewAsType(source, R.id.richIcon, "field 'richIcon'", RichIcon.class);
        target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
        // Custom widgets are checked as well, so the layout must declare these ids with these
        // widget classes or subclasses of them.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tvEquipment, "field 'tvEquipment'", TextView.class);
        target.btnPraise = Utils.findRequiredViewAsType(source, R.id.btnPraise, "field 'btnPraise'", TextView.class);
        target.btnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'btnReply'", TextView.class);
        target.tvGoodComment = Utils.findRequiredViewAsType(source, R.id.tvGoodComment, "field 'tvGoodComment'", ImageView.class);
        target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", TextView.class);
        target.indentChildView = Utils.findRequiredViewAsType(source, R.id.indentChildView, "field 'indentChildView'", IndentChildView.class);
        target.tvMineComment = Utils.findRequiredViewAsType(source, R.id.tvMineComment, "field 'tvMineComment'", TextView.class);
        target.tvShowDetail = Utils.findRequiredViewAsType(source, R.id.tvShowDetail, "field 'tvShowDetail'", TextView.class);
        target.tvReviewRules = Utils.findRequiredViewAsType(source, R.id.tvReviewRules, "field 'tvReviewRules'", TextView.class);
        target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentIndentAdapter$ViewHolder target = this.target;
        // Calling unbind twice throws rather than clearing an already cleared holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // This is reset before the fields are cleared, so the binding is marked spent even if the
        // holder stays in use.
        this.target = null;

        // Every field is nulled so the holder no longer pins the row's views.
        target.tvTitleType = null;
        target.tvCount = null;
        target.rgType = null;
        target.tvAllComments = null;
        target.layoutTitleType = null;
        target.ivUserAvatar = null;
        target.tvUserNickname = null;
        target.tvFloor = null;
        target.tvTopNo = null;
        target.tvHotNo = null;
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
        target.tvGoodComment = null;
        target.tvReport = null;
        target.indentChildView = null;
        target.tvMineComment = null;
        target.tvShowDetail = null;
        target.tvReviewRules = null;
        target.nineView = null;
    }
}
