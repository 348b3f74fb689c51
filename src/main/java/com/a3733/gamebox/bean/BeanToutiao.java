/*
 * Holds one headline entry for a rotating display: title, subtitle, icon, background image, link
 * address and the time between rotations.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 头条
 */
public class BeanToutiao implements Serializable {

    private String title;
    private String subtitle;
    private String icon;
    private String bgImg;
    private String url;
    /** 轮播间隔 (s) */
    private int period;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns seconds, so timing code that works in milliseconds must multiply: a period of 5
     * becomes 5000 ms. A value that was never set reads 0.
     */
    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }
}
