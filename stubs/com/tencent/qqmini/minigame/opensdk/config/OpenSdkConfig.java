package com.tencent.qqmini.minigame.opensdk.config;

/**
 * Stand-in for the QQ mini-game SDK's open-platform login configuration (the SDK is not available
 * here): the QQ and WeChat open app ids.
 */
public class OpenSdkConfig {

    public boolean useOauth;
    public String qqOpenAppId;
    public String wxOpenAppId;
    public boolean isDebugEnv;

    public static class Builder {

        private final OpenSdkConfig config = new OpenSdkConfig();

        public Builder setUseOauth(boolean useOauth) {
            config.useOauth = useOauth;
            return this;
        }

        public Builder setQqOpenAppId(String appId) {
            config.qqOpenAppId = appId;
            return this;
        }

        public Builder setWxOpenAppId(String appId) {
            config.wxOpenAppId = appId;
            return this;
        }

        public Builder setIsDebugEnv(boolean isDebugEnv) {
            config.isDebugEnv = isDebugEnv;
            return this;
        }

        public OpenSdkConfig build() {
            return config;
        }
    }
}
