/*
 * Tracks one row's checkbox in the adapter's selection, keyed by the row position given at
 * construction.
 */
package com.a3733.gamebox.adapter;

import android.widget.CompoundButton;

class InstalledCheckListener implements CompoundButton.OnCheckedChangeListener {
    final InstalledAdapter adapter;
    final int position;

    InstalledCheckListener(InstalledAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking stores true for the position and unchecking removes the key, so only selected
        // positions remain; the adapter is then told that the selection changed.
        if (isChecked)
            this.adapter.selectedMap.put(this.position, true);
        else
            this.adapter.selectedMap.remove(Integer.valueOf(position));
        this.adapter.onSelectionChanged();
    }
}
