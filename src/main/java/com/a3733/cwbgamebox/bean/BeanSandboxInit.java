/*
 * The outer class has no members of its own and only namespaces BeanData, which records one
 * package name and can be serialized.
 */
package com.a3733.cwbgamebox.bean;

import java.io.Serializable;

/**
 * 沙盒应用的初始化数据，按包名保存在本地（AppConfig 的沙盒记录）。
 */
public class BeanSandboxInit {

    public static class BeanData implements Serializable {
        private String packageName;

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }
    }
}
