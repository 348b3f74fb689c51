/*
 * Handles the server reply to a reservation made from a DownloadButton, hiding the loading dialog
 * either way. On success it sets the game's reserved flag locally and redraws the button from its
 * current download task; on error nothing else changes.
 */
package com.a3733.gamebox.download;

import cn.melsavio.libraries.util.LoadingUtil;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;

/**
 * Marks the game as reserved once the server accepts the reservation and redraws the button.
 */
class SubscribeCallback extends ApiCallback<JBeanBase> {
    final DownloadButton button;

    SubscribeCallback(DownloadButton button) {
        this.button = button;
    }

    @Override
    public void onSuccess(JBeanBase data) {
        LoadingUtil.dismiss();
        // Set before refreshState so the redraw already shows the reservation without fetching the
        // game again.
        button.game.setSubscribed(1);
        ToastUtil.show(button.activity, data.getMsg());
        button.refreshState(button.getDownloadInfo());
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        LoadingUtil.dismiss();
    }
}
