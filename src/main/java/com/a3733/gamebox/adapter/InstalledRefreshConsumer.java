/*
 * Replaces the adapter's package list with a newly loaded one and redraws all rows; accept just
 * forwards to refresh.
 */
package com.a3733.gamebox.adapter;

import android.content.pm.PackageInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

class InstalledRefreshConsumer implements Consumer<List<PackageInfo>> {
    final InstalledAdapter adapter;

    InstalledRefreshConsumer(InstalledAdapter adapter) {
        this.adapter = adapter;
    }

    public void refresh(List<PackageInfo> list) {
        // Clearing before addAll means an empty result leaves the list empty rather than stale.
        adapter.packageInfos.clear();
        adapter.packageInfos.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void accept(List<PackageInfo> list) {
        this.refresh(list);
    }
}
