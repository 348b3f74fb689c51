/*
 * Wraps the response for a user's home page. Its data holds whether the viewer follows this user,
 * whether the page is the viewer's own, and an UpBean with the profile and its counts.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * UP 主页
 */
public class BeanUserIndexInfo extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /** 1 = 已关注 */
        private int is_focus;
        private boolean is_self;
        private UpBean up;

        /**
         * Returns the raw int; the field comment documents only 1 as followed, so other values
         * carry no meaning defined here.
         */
        public int getIs_focus() {
            return is_focus;
        }

        public void setIs_focus(int is_focus) {
            this.is_focus = is_focus;
        }

        /**
         * Named isIs_self because the field itself starts with is_; it returns the raw boolean,
         * which is false by default.
         */
        public boolean isIs_self() {
            return is_self;
        }

        public void setIs_self(boolean is_self) {
            this.is_self = is_self;
        }

        public UpBean getUp() {
            return up;
        }

        public void setUp(UpBean up) {
            this.up = up;
        }
    }

    public static class UpBean implements Serializable {

        private String nickname;
        private String avatar;
        /**
         * Both counts are ints that read 0 until set.
         */
        private int fans_count;
        private int focus_count;
        /**
         * Kept as text and returned as given, with no parsing.
         */
        private String ip_region;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getFans_count() {
            return fans_count;
        }

        public void setFans_count(int fans_count) {
            this.fans_count = fans_count;
        }

        public int getFocus_count() {
            return focus_count;
        }

        public void setFocus_count(int focus_count) {
            this.focus_count = focus_count;
        }

        public String getIp_region() {
            return ip_region;
        }

        public void setIp_region(String ip_region) {
            this.ip_region = ip_region;
        }
    }
}
