/*
 * Sets up the process in order. attachBaseContext hands the context to the sandbox engine.
 * onCreate then initialises the utility library and runs the engine's create step, in every
 * process because both come before the early return. Only in the box's own process does it build
 * the API clients on AppConfig's base URL and start the mini-game manager.
 */
package com.a3733.gamebox;

import android.app.Application;
import android.content.Context;

import com.a3733.cwbgamebox.utils.SandboxMagic;
import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.api.ContentApi;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.api.ImageUploadApi;
import com.a3733.gamebox.api.NineGameApi;
import com.blankj.utilcode.util.Utils;
import com.tencent.qqminisdk.manager.QQMiniGameManager;

/**
 * 应用入口：进程一启动就按 AppConfig 里的服务器地址建好各个接口客户端，
 * 无论从启动页还是从其它入口进来都能直接请求。
 */
public class GameBoxApplication extends Application {

    /** The sandbox engine takes over the base context before anything else runs. */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        SandboxMagic.INSTANCE.initSandbox(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        SandboxMagic.INSTANCE.doCreate(this);
        // The engine's own processes and those of apps running in the sandbox start no box.
        if (SandboxMagic.INSTANCE.isSpecialProcess(this)) return;
        // All four API clients are built on this one base URL, read once here.
        String baseUrl = AppConfig.getInstance().getBaseUrl();
        GameApi.getInstance().init(this, baseUrl);
        ImageUploadApi.getInstance().init(this, baseUrl);
        NineGameApi.getInstance().init(this, baseUrl);
        ContentApi.getInstance().init(this, baseUrl);
        QQMiniGameManager.get().init(this);
    }
}
