package com.a3733.cwbgamebox.bean;

import java.io.Serializable;

/**
 * 沙盒扩展应用（com.a3733.zbyxh.ext）的版本信息。
 */
public class BeanSandboxSdkInfo {

    public static class BeanInfo implements Serializable {
        private int version;

        public int getVersion() {
            return version;
        }
    }
}
