/*
 * Fills and clears the view fields of QuickSearchSjwAdapter$SimpleViewHolder. The constructor
 * resolves every field by id under the source view and checks its type. unbind first forgets the
 * holder and then nulls each field, so calling it again throws instead of clearing anything.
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

public class QuickSearchSjwAdapter$SimpleViewHolder_ViewBinding implements Unbinder {
    private QuickSearchSjwAdapter$SimpleViewHolder target;

    @UiThread
    public QuickSearchSjwAdapter$SimpleViewHolder_ViewBinding(QuickSearchSjwAdapter$SimpleViewHolder target,
                                                              View source) {
        this.target = target;

        // findRequiredViewAsType fails at construction if a view is missing or of the wrong class;
        // the quoted field name is used in that error message.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.icSearch = Utils.findRequiredViewAsType(source, R.id.icSearch, "field 'icSearch'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'",
                DownloadButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuickSearchSjwAdapter$SimpleViewHolder target = this.target;
        // The target was nulled by the first unbind, so a repeated call ends here with an
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.icSearch = null;
        target.tvTitle = null;
        target.tvDescribe = null;
        target.downloadButton = null;
    }
}
