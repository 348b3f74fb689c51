/*
 * Outside batch mode, starts uninstalling the row's package and logs an "uninstall" event; in
 * batch mode it only shows a short toast that points the user to the batch delete button.
 */
package com.a3733.gamebox.adapter;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.Toast;

import cn.melsavio.libraries.util.PackageUtil;

import com.a3733.gamebox.analytics.StatisticsManager;

class UninstallClickListener implements View.OnClickListener {
    final InstalledAdapter adapter;
    final PackageInfo info;

    UninstallClickListener(InstalledAdapter adapter, PackageInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    public void onClick(View v) {
        // isBatchMode is read at click time, not at construction, so a row bound before batch mode
        // began still shows the toast.
        if (!this.adapter.isBatchMode) {
            PackageUtil.uninstall(this.adapter.activity, this.info.packageName);
            StatisticsManager.getInstance()
                    .onEvent(this.adapter.activity, "uninstall");
        } else {
            Toast.makeText(this.adapter.activity,
                    "批量删除模式下:\n  请点击“右上方”的批量删除按钮!",
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
