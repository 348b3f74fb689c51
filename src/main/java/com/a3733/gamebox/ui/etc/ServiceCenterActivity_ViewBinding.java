/*
 * Connects ServiceCenterActivity's btnAction field to the R.id.btnAction view in the given source,
 * and sends its clicks on through ServiceCenterClickListener. unbind undoes both exactly once and
 * drops the references to the activity and its view.
 */
package com.a3733.gamebox.ui.etc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

/**
 * Binds the toolbar's 联系客服 button and routes its clicks to onClick through a debounced listener.
 */
public class ServiceCenterActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is how a second unbind is detected and refused with an
     * exception.
     */
    private ServiceCenterActivity target;

    private View actionView;

    @UiThread
    public ServiceCenterActivity_ViewBinding(ServiceCenterActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.btnAction, "field 'btnAction' and method 'onClick'");
        target.btnAction = Utils.castView(view, R.id.btnAction, "field 'btnAction'", TextView.class);
        // Kept apart from target.btnAction so unbind can still remove the listener after it has
        // nulled the activity's field.
        actionView = view;
        view.setOnClickListener(new ServiceCenterClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnAction = null;

        actionView.setOnClickListener(null);
        actionView = null;
    }
}
