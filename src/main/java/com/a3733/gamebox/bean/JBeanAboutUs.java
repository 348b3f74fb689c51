/*
 * Wraps the about-screen payload: the inherited JBeanBase head plus one DataBean holding three
 * texts and a channel flag. Callers reach the texts through getData(), which stays null until
 * setData runs, so check it before reading.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/common/aboutUs: the texts of the about screen.
 */
public class JBeanAboutUs extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * About screen texts; an empty text hides its row.
     */
    public static class DataBean implements Serializable {

        /**
         * 是否显示渠道号
         */
        private boolean showChannel;
        /**
         * The three texts are independent fields with no ordering rule in this class; each stays
         * null until its own setter runs.
         */
        private String text1;
        private String text2;
        private String text3;

        public String getText1() {
            return text1;
        }

        public String getText2() {
            return text2;
        }

        public String getText3() {
            return text3;
        }

        public boolean isShowChannel() {
            return showChannel;
        }

        public void setShowChannel(boolean showChannel) {
            this.showChannel = showChannel;
        }

        public void setText1(String text1) {
            this.text1 = text1;
        }

        public void setText2(String text2) {
            this.text2 = text2;
        }

        public void setText3(String text3) {
            this.text3 = text3;
        }
    }
}
