package com.tencent.qqmini.minigame.external.proxy;

import java.util.Map;

/**
 * Stand-in for the QQ mini-game SDK's channel proxy (the SDK is not available here): the host app
 * tells the SDK who it is.
 */
public abstract class IMiniGameChannelInfoProxy {

    public abstract String getAppName();

    public abstract String getPlatformId();

    public abstract String getAppVersion();

    public abstract String getAmsAppId();

    public abstract boolean isDebugVersion();

    public abstract Map<String, String> getExtInfo();
}
