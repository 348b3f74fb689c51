/*
 * Swaps the adapter's package list for a newly loaded one and redraws every row; accept delegates
 * to refresh, so RxJava delivery and direct calls follow the same path.
 */
package com.a3733.gamebox.adapter;

import android.content.pm.PackageInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

class MyInstalledRefreshConsumer implements Consumer<List<PackageInfo>> {
    final MyInstalledAdapter adapter;

    MyInstalledRefreshConsumer(MyInstalledAdapter adapter) {
        this.adapter = adapter;
    }

    public void refresh(List<PackageInfo> list) {
        this.adapter.packageInfos.clear();
        this.adapter.packageInfos.addAll(list);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void accept(List<PackageInfo> list) {
        refresh(list);
    }
}
