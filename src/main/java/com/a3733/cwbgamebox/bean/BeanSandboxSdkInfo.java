/*
 * Namespaces BeanInfo, whose int version reads 0 when absent and whose fields, having getters
 * only, can be filled only by reflective deserialization.
 */
package com.a3733.cwbgamebox.bean;

import java.io.Serializable;

/**
 * 沙盒扩展应用（com.a3733.zbyxh.ext）的版本信息。
 */
public class BeanSandboxSdkInfo {

    public static class BeanInfo implements Serializable {
        private int version;
        /** 提示条的文字：新版本说明。 */
        private String update_msg;

        public int getVersion() {
            return version;
        }

        public String getUpdate_msg() {
            return update_msg;
        }
    }
}
