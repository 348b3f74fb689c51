/*
 * Emits the installed package list from PackageUtil as a single item and then completes, so an
 * Observable built on it delivers one list per subscription.
 */
package com.a3733.gamebox.adapter;

import android.content.pm.PackageInfo;

import cn.melsavio.libraries.util.PackageUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class InstalledListSubscriber implements ObservableOnSubscribe<List<PackageInfo>> {
    final InstalledAdapter adapter;

    InstalledListSubscriber(InstalledAdapter adapter) {
        this.adapter = adapter;
    }

    public void subscribe(ObservableEmitter<List<PackageInfo>> emitter) {
        emitter.onNext(PackageUtil.getInstalledPackages(this.adapter.activity));
        emitter.onComplete();
    }
}
