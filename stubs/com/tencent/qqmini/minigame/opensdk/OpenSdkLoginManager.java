package com.tencent.qqmini.minigame.opensdk;

import com.tencent.qqmini.minigame.opensdk.config.OpenSdkConfig;

/**
 * Stand-in for the QQ mini-game SDK's open-platform login set-up (the SDK is not available here):
 * the configuration is accepted.
 */
public class OpenSdkLoginManager {

    /**
     * Empty body: the configuration is dropped rather than kept for the SDK's login.
     */
    public static void init(OpenSdkConfig openSdkConfig) {
    }
}
