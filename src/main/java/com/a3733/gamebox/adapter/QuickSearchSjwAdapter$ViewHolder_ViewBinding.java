/*
 * Fills and clears the view fields of QuickSearchSjwAdapter$ViewHolder. The constructor finds each
 * view by id in the source view and casts it to the field type. unbind drops the target reference
 * before clearing the fields, so it succeeds only once.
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

public class QuickSearchSjwAdapter$ViewHolder_ViewBinding implements Unbinder {
    private QuickSearchSjwAdapter$ViewHolder target;

    @UiThread
    public QuickSearchSjwAdapter$ViewHolder_ViewBinding(QuickSearchSjwAdapter$ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes this lookup throw, with the quoted field
        // name in the message.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.icSearch = Utils.findRequiredViewAsType(source, R.id.icSearch, "field 'icSearch'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuickSearchSjwAdapter$ViewHolder target = this.target;
        // The first unbind set target to null, so any later call stops here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.icSearch = null;
        target.tvTitle = null;
        target.tvDescribe = null;
        target.downloadButton = null;
    }
}
