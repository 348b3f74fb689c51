/*
 * Connects each view field of the rating row holder to the view with the matching id in the row
 * layout, and clears those fields again on unbind. All lookups happen in the constructor, and each
 * instance can be unbound only once.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.SimpleRatingBar;

import com.a3733.zbyxh.R;

public class CommentIndentAdapter$RatingViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets this to null, which marks the bindings as cleared.
     */
    private CommentIndentAdapter$RatingViewHolder target;

    @UiThread
    public CommentIndentAdapter$RatingViewHolder_ViewBinding(CommentIndentAdapter$RatingViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from the inflated layout and names the field
        // in its message. A layout missing one of these ids therefore fails when the holder is
        // created rather than on first use.
        target.LayoutRatting = Utils.findRequiredView(source, R.id.LayoutRatting, "field 'LayoutRatting'");
        target.itemRatting = Utils.findRequiredView(source, R.id.itemRatting, "field 'itemRatting'");
        // The AsType variant also casts to the given class and throws if the view has another
        // type.
        target.tvNoRatting = Utils.findRequiredViewAsType(source, R.id.tvNoRatting, "field 'tvNoRatting'", TextView.class);
        target.tvScoreTotalNum = Utils.findRequiredViewAsType(source, R.id.tvScoreTotalNum, "field 'tvScoreTotalNum'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", SimpleRatingBar.class);
        target.tvCommentPeopleNum = Utils.findRequiredViewAsType(source, R.id.tvCommentPeopleNum, "field 'tvCommentPeopleNum'", TextView.class);
        target.progressBar5 = Utils.findRequiredViewAsType(source, R.id.progressBar5, "field 'progressBar5'", ProgressBar.class);
        target.progressBar4 = Utils.findRequiredViewAsType(source, R.id.progressBar4, "field 'progressBar4'", ProgressBar.class);
        target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progressBar3, "field 'progressBar3'", ProgressBar.class);
        target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
        target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);

        target.ivComment = Utils.findRequiredViewAsType(source, R.id.ivComment, "field 'ivComment'", ImageView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);

        target.itemPostComment = Utils.findRequiredView(source, R.id.itemPostComment, "field 'itemPostComment'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentIndentAdapter$RatingViewHolder target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // This is cleared before the fields, so the binding counts as spent even though the holder
        // object lives on.
        this.target = null;

        // Dropping every view reference lets the row's views be released while the holder itself
        // is still referenced.
        target.LayoutRatting = null;
        target.itemRatting = null;
        target.tvNoRatting = null;
        target.tvScoreTotalNum = null;
        target.ratingBar = null;
        target.tvCommentPeopleNum = null;

        target.progressBar5 = null;
        target.progressBar4 = null;
        target.progressBar3 = null;
        target.progressBar2 = null;
        target.progressBar1 = null;

        target.ivComment = null;
        target.tvComment = null;
        target.tvEmpty = null;

        target.itemPostComment = null;
    }
}
