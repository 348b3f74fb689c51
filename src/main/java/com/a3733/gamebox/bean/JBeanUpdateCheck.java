/*
 * Carries at most one update offer, so callers test getData for null before reading anything else.
 * The nested DataBean holds the description, package size, title, update id, download address and
 * version of that offer. Its numeric fields are primitives, so any one the response leaves out
 * reads 0 rather than null.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/update/check; data stays null when there is no update.
 */
public class JBeanUpdateCheck extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One app update, also shown on the home page as UpHomeSelectIndex.DataBean.updateInfo;
     * updateId goes back in the install and download logs.
     */
    public static class DataBean implements Serializable {

        /**
         * 更新说明
         */
        private String info;
        /**
         * 安装包大小（MB）
         */
        private double sizeMb;
        private String title;
        /**
         * An absent id reads as 0, because the field is a primitive int.
         */
        private int updateId;
        /**
         * 下载地址
         */
        private String url;
        /**
         * versionCode is an int and versionName is free text, so only versionCode can be ordered
         * numerically.
         */
        private int versionCode;
        private String versionName;

        public String getInfo() {
            return info;
        }

        /**
         * Megabytes as a double, for example 25.5 for a package of twenty-five and a half
         * megabytes; 0.0 when unset.
         */
        public double getSizeMb() {
            return sizeMb;
        }

        public String getTitle() {
            return title;
        }

        public int getUpdateId() {
            return updateId;
        }

        public String getUrl() {
            return url;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setSizeMb(double sizeMb) {
            this.sizeMb = sizeMb;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateId(int updateId) {
            this.updateId = updateId;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }
}
