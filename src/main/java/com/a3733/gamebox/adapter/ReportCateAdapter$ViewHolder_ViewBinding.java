/*
 * Fills and clears the single checkBox field of ReportCateAdapter$ViewHolder. The constructor
 * finds it by id under the source view and checks that it is an AppCompatCheckBox. unbind nulls
 * the target first, so only the first call clears the field.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

public class ReportCateAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ReportCateAdapter$ViewHolder target;

    @UiThread
    public ReportCateAdapter$ViewHolder_ViewBinding(ReportCateAdapter$ViewHolder target, View source) {
        this.target = target;

        // Throws at construction if the id is missing or the view is not an AppCompatCheckBox,
        // naming the field from the quoted string.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", AppCompatCheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportCateAdapter$ViewHolder target = this.target;
        // The first unbind already cleared the target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkBox = null;
    }
}
