/*
 * Connects the header card's views to the fields of GameRankAdapter$HeaderHolder and later
 * releases them. The constructor runs when the holder calls ButterKnife.bind. It resolves each id
 * in the inflated view and casts that view to the field's type. unbind reverses this exactly once;
 * the object keeps the only link to the holder in target, and the first unbind clears it.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadButton;
import com.a3733.zbyxh.R;

/**
 * Unbinder that looks up each header view by id and assigns it to the holder's fields.
 */
public class GameRankAdapter$HeaderHolder_ViewBinding implements Unbinder {
    /**
     * This is non-null from construction until the first unbind, and its nullness is how a
     * repeated unbind is detected.
     */
    private GameRankAdapter$HeaderHolder target;

    @UiThread
    public GameRankAdapter$HeaderHolder_ViewBinding(GameRankAdapter$HeaderHolder target, View source) {
        this.target = target;

        // Each lookup is required, so the item_a_rank_top_3 layout must contain every one of these
        // ids and types, or construction throws.
        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
        target.tvRankName = Utils.findRequiredViewAsType(source, R.id.tvRankName, "field 'tvRankName'", TextView.class);
        // layoutTop is typed as a plain View, so any view type is accepted for it.
        target.layoutTop = Utils.findRequiredView(source, R.id.layoutTop, "field 'layoutTop'");
        // The third argument only labels the field in the error that is thrown when the id or the
        // type does not match.
        target.ivTop1 = Utils.findRequiredViewAsType(source, R.id.ivTop1, "field 'ivTop1'", ImageView.class);
        target.ivTop2 = Utils.findRequiredViewAsType(source, R.id.ivTop2, "field 'ivTop2'", ImageView.class);
        target.ivTop3 = Utils.findRequiredViewAsType(source, R.id.ivTop3, "field 'ivTop3'", ImageView.class);
        target.tvDownCount1 = Utils.findRequiredViewAsType(source, R.id.tvDownCount1, "field 'tvDownCount1'", TextView.class);
        target.tvDownCount2 = Utils.findRequiredViewAsType(source, R.id.tvDownCount2, "field 'tvDownCount2'", TextView.class);
        target.tvDownCount3 = Utils.findRequiredViewAsType(source, R.id.tvDownCount3, "field 'tvDownCount3'", TextView.class);
        // The views with the btnDownload ids must be DownloadButton instances or subclasses of it,
        // because the lookup casts to that class.
        target.btnDownload1 = Utils.findRequiredViewAsType(source, R.id.btnDownload1, "field 'btnDownload1'", DownloadButton.class);
        target.btnDownload2 = Utils.findRequiredViewAsType(source, R.id.btnDownload2, "field 'btnDownload2'", DownloadButton.class);
        target.btnDownload3 = Utils.findRequiredViewAsType(source, R.id.btnDownload3, "field 'btnDownload3'", DownloadButton.class);
        target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tvTitle1, "field 'tvTitle1'", TextView.class);
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle2'", TextView.class);
        target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tvTitle3, "field 'tvTitle3'", TextView.class);
    }

    /**
     * Subclasses must call super.
     */
    @CallSuper
    @Override
    public void unbind() {
        // The holder is copied to a local before the field is cleared, so its view fields can
        // still be nulled through it below.
        GameRankAdapter$HeaderHolder target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The view references are set to null so the holder no longer keeps the views alive after
        // unbinding.
        target.ivBackground = null;
        target.tvRankName = null;
        target.layoutTop = null;
        target.ivTop1 = null;
        target.ivTop2 = null;
        target.ivTop3 = null;
        target.tvDownCount1 = null;
        target.tvDownCount2 = null;
        target.tvDownCount3 = null;
        target.btnDownload1 = null;
        target.btnDownload2 = null;
        target.btnDownload3 = null;
        target.tvTitle1 = null;
        target.tvTitle2 = null;
        target.tvTitle3 = null;
    }
}
