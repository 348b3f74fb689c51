/*
 * Debounced click listener that forwards each accepted click to ServiceCenterActivity.onClick. The
 * DebouncingOnClickListener base drops rapid repeat clicks before doClick runs.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceCenterClickListener extends DebouncingOnClickListener {

    final ServiceCenterActivity_ViewBinding binding;
    final ServiceCenterActivity activity;

    ServiceCenterClickListener(ServiceCenterActivity_ViewBinding binding, ServiceCenterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
