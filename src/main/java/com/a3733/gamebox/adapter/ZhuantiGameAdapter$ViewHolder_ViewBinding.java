/*
 * Connects the nine view fields of ZhuantiGameAdapter$ViewHolder to views found by id in a row
 * layout, and clears them again. The thumbnail area and play overlay are looked up as plain View,
 * the rest as their declared types, so only the typed ones need a matching class in the layout.
 * unbind drops the holder reference and nulls every field, and it throws on a second call.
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

import com.a3733.gamebox.download.DownloadButton;
import com.a3733.zbyxh.R;

public class ZhuantiGameAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ZhuantiGameAdapter$ViewHolder target;

    @UiThread
    public ZhuantiGameAdapter$ViewHolder_ViewBinding(ZhuantiGameAdapter$ViewHolder target, View source) {
        this.target = target;

        // findRequiredView only checks that the id exists; no type is enforced for this field or
        // for viewPlayer.
        target.layoutThumb = Utils.findRequiredView(source, R.id.layoutThumb, "field 'layoutThumb'");
        target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
        target.viewPlayer = Utils.findRequiredView(source, R.id.viewPlayer, "field 'viewPlayer'");
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
        target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
        // The layout must hold a DownloadButton at this id, or construction throws.
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhuantiGameAdapter$ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a repeated unbind fails the check above.
        this.target = null;

        target.layoutThumb = null;
        target.ivThumb = null;
        target.viewPlayer = null;
        target.ivGameIcon = null;
        target.tvTitle = null;
        target.layoutTag = null;
        target.tvOtherInfo = null;
        target.tvBriefContent = null;
        target.downloadButton = null;
    }
}
