/*
 * Emits the list from PackageUtil.getMyInstalledPackages for the adapter's activity as one item
 * and then completes, giving one list per subscription.
 */
package com.a3733.gamebox.adapter;

import android.content.pm.PackageInfo;

import cn.melsavio.libraries.util.PackageUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class MyInstalledSubscriber implements ObservableOnSubscribe<List<PackageInfo>> {
    final MyInstalledAdapter adapter;

    MyInstalledSubscriber(MyInstalledAdapter adapter) {
        this.adapter = adapter;
    }

    public void subscribe(ObservableEmitter<List<PackageInfo>> emitter) {
        // An exception thrown by the lookup leaves subscribe, and RxJava routes it to onError.
        emitter.onNext(PackageUtil.getMyInstalledPackages(this.adapter.activity));
        emitter.onComplete();
    }
}
