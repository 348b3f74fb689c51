/*
 * Links a CircleHolder's fields to views in its row, looking each one up by id in the source view
 * when constructed. unbind sets all fields back to null and can run just once.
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

public class CircleZybAdapter$CircleHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings were cleared.
     */
    private CircleZybAdapter$CircleHolder target;

    @UiThread
    public CircleZybAdapter$CircleHolder_ViewBinding(CircleZybAdapter$CircleHolder target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is of another type; the string names the field
        // in that error.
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
        CircleZybAdapter$CircleHolder target = this.target;
        // A second unbind finds target already null and throws.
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
