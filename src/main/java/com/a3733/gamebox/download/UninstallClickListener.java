/*
 * Positive button of the signature-failure dialog: asks PackageUtil to uninstall the game's
 * package from the button's activity. The dialog appears only for an installed game, so game is
 * set.
 */
package com.a3733.gamebox.download;

import android.content.DialogInterface;

import cn.melsavio.libraries.util.PackageUtil;

class UninstallClickListener implements DialogInterface.OnClickListener {

    final DownloadButton button;

    UninstallClickListener(DownloadButton button) {
        this.button = button;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PackageUtil.uninstall(button.activity, button.game.getPackageName());
    }
}
