/*
 * Fills and clears the view fields of QuickSearchAdapter$ViewHolder. The constructor finds each
 * view by id under the source view and casts it to the field's type. unbind nulls the stored
 * target before clearing the fields, so only the first call succeeds.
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

public class QuickSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    private QuickSearchAdapter$ViewHolder target;

    @UiThread
    public QuickSearchAdapter$ViewHolder_ViewBinding(QuickSearchAdapter$ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another class, naming the
        // field from the quoted string.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.icSearch = Utils.findRequiredViewAsType(source, R.id.icSearch, "field 'icSearch'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuickSearchAdapter$ViewHolder target = this.target;
        // Guards against clearing twice: after the first unbind the target is gone and this
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.icSearch = null;
        target.tvTitle = null;
        target.tvDescribe = null;
        target.downloadButton = null;
    }
}
