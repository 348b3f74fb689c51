/*
 * Customises the mini game runtime: each game gets the app's own navigation bar, and every game
 * state change is republished on the EventTracker bus as a QQMiniGameStateChangeEvent with the
 * state and app id.
 */
package com.tencent.qqminisdk.proxy;

import android.content.Context;

import com.tencent.qqmini.sdk.launcher.core.proxy.MiniCustomizedProxy;
import com.tencent.qqmini.sdk.launcher.model.MiniAppInfo;
import com.tencent.qqmini.sdk.launcher.ui.BaseGameNavigationBar;
import com.tencent.qqminisdk.custom.CustomNavigationBar;
import com.tencent.qqminisdk.event.QQMiniGameStateChangeEvent;

import java.util.HashMap;

import cn.melsavio.libraries.magic.EventTracker;

public class MiniCustomizedProxyImpl extends MiniCustomizedProxy {


    public HashMap<String, Context> contextMap = new HashMap<>();

    @Override
    public BaseGameNavigationBar createCustomNavigationBar(Context context, MiniAppInfo miniAppInfo) {
        // A new bar is built on every call from the supplied context.
        CustomNavigationBar customNavigationBar = new CustomNavigationBar(context);
        return customNavigationBar;
    }

    @Override
    public void notifyMiniAppInfo(int state, MiniAppInfo miniAppInfo) {
        super.notifyMiniAppInfo(state, miniAppInfo);
    }

    @Override
    public void onAppStateChange(MiniAppInfo miniAppInfo, int state) {
        // 小游戏运行状态变化通知回调
        EventTracker.get().post(new QQMiniGameStateChangeEvent(state, miniAppInfo.appId));
        super.onAppStateChange(miniAppInfo, state);
    }
}
