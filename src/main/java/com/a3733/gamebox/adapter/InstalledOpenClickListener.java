/*
 * Launches an installed game. If PackageManager has no launch intent for the package, meaning it
 * has no launcher activity, the user gets a toast and nothing starts.
 */
package com.a3733.gamebox.adapter;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import cn.melsavio.libraries.util.ToastUtil;

/**
 * "打开" button of an installed game: starts the package's launcher activity.
 */
class InstalledOpenClickListener implements View.OnClickListener {
    final MyInstalledAdapter adapter;
    final PackageInfo info;

    InstalledOpenClickListener(MyInstalledAdapter adapter, PackageInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        Intent intent = adapter.activity.getPackageManager().getLaunchIntentForPackage(info.packageName);
        if (intent == null) {
            ToastUtil.show(adapter.activity, "无法打开该应用");
            return;
        }
        adapter.activity.startActivity(intent);
    }
}
