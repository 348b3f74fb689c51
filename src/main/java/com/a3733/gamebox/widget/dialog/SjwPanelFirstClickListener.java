/*
 * A Butter Knife debounced click listener that passes the clicked view unchanged to the Sjw
 * panel's onClick, so rapid repeat taps are dropped before they reach it.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SjwPanelFirstClickListener extends DebouncingOnClickListener {

    final MainSjwActionPanel_ViewBinding binding;
    final MainSjwActionPanel panel;

    SjwPanelFirstClickListener(MainSjwActionPanel_ViewBinding binding, MainSjwActionPanel panel) {
        this.binding = binding;
        this.panel = panel;
    }

    @Override
    public void doClick(View view) {
        panel.onClick(view);
    }
}
