/*
 * Reacts to the system's package added, removed and changed broadcasts for any app by redrawing
 * the button from its stored task. When a package is added and automatic APK deletion is on, it
 * also shows a toast naming the matching game.
 */
package com.a3733.gamebox.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.bean.BeanGame;

class PackageReceiver extends BroadcastReceiver {

    final DownloadButton button;

    PackageReceiver(DownloadButton button) {
        this.button = button;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs for every broadcast, including those for other apps' packages, before any
        // filtering.
        button.refreshState(button.getDownloadInfo());

        // 移除，安装包
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            String packageName;
            try {
                // The package name is the part of the data URI after "package:". A missing URI
                // throws, is caught, and ends the method through the empty-name check.
                packageName = intent.getData().getSchemeSpecificPart();
            } catch (Exception e) {
                e.printStackTrace();
                packageName = null;
            }
            if (TextUtils.isEmpty(packageName)) return;

            if (AppConfig.getInstance().isAutoDeleteApk()) {
                BeanGame beanGame = DownloadHelper.getInstance().findGameByPackageName(packageName);
                if (beanGame != null && !TextUtils.isEmpty(beanGame.getTitle()))
                    ToastUtil.show(context, beanGame.getTitle() + " 安装包已删除 ");
            }
        }
    }
}
