/*
 * Butter Knife view binding for MainZybActivity: the constructor looks up rootView and rgTab in
 * the given view and assigns them to the activity's fields, and unbind clears them again.
 */
package com.a3733.gamebox.zyb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.ScaleAnimRadioGroup;
import com.a3733.zbyxh.R;

public class MainZybActivity_ViewBinding implements Unbinder {
    private MainZybActivity target;

    @UiThread
    public MainZybActivity_ViewBinding(MainZybActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the layout, so a layout without
        // rootView or rgTab fails here at bind time.
        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target.rgTab = Utils.findRequiredViewAsType(source, R.id.rgTab, "field 'rgTab'", ScaleAnimRadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainZybActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.rgTab = null;
    }
}
