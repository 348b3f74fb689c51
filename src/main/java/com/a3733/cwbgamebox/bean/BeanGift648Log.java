/*
 * Carries the header data for the 648 gift page: one DataBean with the rule text, a count, a list
 * of claim records and a ConfigsBean of display settings. The nested types implement Serializable
 * so they can travel in a Bundle or Intent, as long as the List instances they hold are
 * serializable too.
 */
package com.a3733.cwbgamebox.bean;

import com.a3733.gamebox.bean.JBeanBase;

import java.io.Serializable;
import java.util.List;

/**
 * 648 礼包页头部：规则、今日领取人数、领取滚动记录和页面配色
 */
public class BeanGift648Log extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String rule_text;
        /**
         * This is a primitive int, so a missing count reads as 0 and cannot be told apart from a
         * real zero.
         */
        private int num;
        /**
         * These are the records for the scrolling claim ticker, each holding only a nickname and a
         * game title; the list stays null if it is never set.
         */
        private List<LogBean> list;
        private ConfigsBean configs;

        public String getRule_text() {
            return rule_text;
        }

        public void setRule_text(String rule_text) {
            this.rule_text = rule_text;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public List<LogBean> getList() {
            return list;
        }

        public void setList(List<LogBean> list) {
            this.list = list;
        }

        public ConfigsBean getConfigs() {
            return configs;
        }

        public void setConfigs(ConfigsBean configs) {
            this.configs = configs;
        }
    }

    public static class LogBean implements Serializable {
        private String nickname;
        private String game_title;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getGame_title() {
            return game_title;
        }

        public void setGame_title(String game_title) {
            this.game_title = game_title;
        }
    }

    public static class ConfigsBean implements Serializable {
        /**
         * Colour and image settings arrive as raw strings. Turning them into colours or loading
         * the images is left to the caller, which has to cope with a null or malformed value.
         */
        private String get_game_color;
        private String get_time_color;
        private String titleimg;
        private String bg_color;
        private String get_img;

        public String getGet_game_color() {
            return get_game_color;
        }

        public void setGet_game_color(String get_game_color) {
            this.get_game_color = get_game_color;
        }

        public String getGet_time_color() {
            return get_time_color;
        }

        public void setGet_time_color(String get_time_color) {
            this.get_time_color = get_time_color;
        }

        public String getTitleimg() {
            return titleimg;
        }

        public void setTitleimg(String titleimg) {
            this.titleimg = titleimg;
        }

        public String getBg_color() {
            return bg_color;
        }

        public void setBg_color(String bg_color) {
            this.bg_color = bg_color;
        }

        public String getGet_img() {
            return get_img;
        }

        public void setGet_img(String get_img) {
            this.get_img = get_img;
        }
    }
}
