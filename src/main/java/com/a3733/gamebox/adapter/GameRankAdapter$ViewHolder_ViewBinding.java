/*
 * Looks up the ten views of a ranked row by id, assigns them to the fields of
 * GameRankAdapter$ViewHolder, and releases them again in unbind. One instance is built for each
 * holder when the holder binds with ButterKnife, and unbind may run only once on it.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

/**
 * Unbinder for the ranked-row holder. Every id must exist in item_game_rank_sjw with the listed
 * type.
 */
public class GameRankAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * This is cleared by unbind; null afterwards means the bindings are already gone.
     */
    private GameRankAdapter$ViewHolder target;

    @UiThread
    public GameRankAdapter$ViewHolder_ViewBinding(GameRankAdapter$ViewHolder target, View source) {
        // The holder is stored so that unbind can reach the same object later.
        this.target = target;

        // Each findRequiredViewAsType throws when the id is absent or the view has another type.
        target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'tvIndex'", TextView.class);
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
        // Container views are cast to the exact classes declared on the fields, so changing a
        // container's type in the layout also needs a matching field change.
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", LinearLayout.class);
        target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
        target.llContentLayout = Utils.findRequiredViewAsType(source, R.id.llContentLayout, "field 'llContentLayout'", LinearLayout.class);
        target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        target.flstartGame = Utils.findRequiredViewAsType(source, R.id.flstartGame, "field 'flstartGame'", FrameLayout.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reading the holder into a local first lets its fields be nulled after this.target is
        // cleared.
        GameRankAdapter$ViewHolder target = this.target;
        // Unbinding twice is an error, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All fields are nulled so the holder does not keep the row views after unbinding.
        target.tvIndex = null;
        target.ivGameIcon = null;
        target.tvTitle = null;
        target.ivTag = null;
        target.layoutTitle = null;
        target.tvBriefContent = null;
        target.llContentLayout = null;
        target.layoutTag = null;
        target.flstartGame = null;
        target.tvDiscount = null;
    }
}
