package com.tencent.qqmini.sdk.launcher.core.proxy;

import android.content.Context;

import com.tencent.qqmini.sdk.launcher.model.MiniAppInfo;
import com.tencent.qqmini.sdk.launcher.ui.BaseGameNavigationBar;

/**
 * Stand-in for the QQ mini-game SDK's host customisation proxy (the SDK is not available here): the
 * host supplies the game's navigation bar and hears of the game's state.
 */
public abstract class MiniCustomizedProxy {

    public abstract BaseGameNavigationBar createCustomNavigationBar(Context context, MiniAppInfo miniAppInfo);

    public void notifyMiniAppInfo(int state, MiniAppInfo miniAppInfo) {
    }

    public void onAppStateChange(MiniAppInfo miniAppInfo, int state) {
    }
}
