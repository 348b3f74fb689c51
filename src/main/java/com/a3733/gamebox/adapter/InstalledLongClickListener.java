/*
 * Enters batch selection on a long press: the adapter is flagged, checkboxes are shown, every row
 * is redrawn, and then this row is toggled.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

class InstalledLongClickListener implements View.OnLongClickListener {
    final InstalledAdapter adapter;
    final InstalledAdapter.ViewHolder holder;
    final int position;

    InstalledLongClickListener(InstalledAdapter adapter, InstalledAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public boolean onLongClick(View v) {
        this.adapter.setIsLong(true);
        this.adapter.setIsShowCheckBox(true);
        this.adapter.notifyDataSetChanged();
        this.adapter.toggleCheck(holder, this.position);
        // Returning true consumes the long press, so a normal click does not also fire.
        return true;
    }
}
