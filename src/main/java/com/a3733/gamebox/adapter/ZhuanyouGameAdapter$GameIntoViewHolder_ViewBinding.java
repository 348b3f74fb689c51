/*
 * ButterKnife binding that fills the holder's view fields from the row layout when it is
 * constructed and clears them in unbind; ButterKnife.bind in the holder creates it.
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

import com.a3733.zbyxh.R;

public class ZhuanyouGameAdapter$GameIntoViewHolder_ViewBinding implements Unbinder {
    private ZhuanyouGameAdapter$GameIntoViewHolder target;

    @UiThread
    public ZhuanyouGameAdapter$GameIntoViewHolder_ViewBinding(ZhuanyouGameAdapter$GameIntoViewHolder target, View source) {
        ZhuanyouGameAdapter$GameIntoViewHolder_ViewBinding.this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name appears in that error message.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field \'ivIcon\'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field \'tvTitle\'", TextView.class);
        target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field \'layoutTag\'", LinearLayout.class);
        target.tvChooseIntoGame = Utils.findRequiredViewAsType(source, R.id.tvChooseInto, "field \'tvChooseIntoGame\'", TextView.class);
        // Kept as a plain View, so no type check is made.
        target.lineHorLighterGray = Utils.findRequiredView(source, R.id.lineHorLighterGray, "field \'lineHorLighterGray\'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhuanyouGameAdapter$GameIntoViewHolder target = this.target;
        // A second unbind fails fast instead of passing silently.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling target first makes any later unbind hit the check above; nulling the fields
        // releases the views.
        this.target = null;
        target.ivIcon = null;
        target.tvTitle = null;
        target.layoutTag = null;
        target.tvChooseIntoGame = null;
        target.lineHorLighterGray = null;
    }
}
