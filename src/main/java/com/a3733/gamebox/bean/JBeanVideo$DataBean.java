/*
 * Groups one video's title with the publisher, a JBeanVideo$DataBean$MAccountBean, and the media,
 * a JBeanVideo$DataBean$VideoInfoBean. Each reference is null until set, so null-check mAccount
 * and videoInfo before reading their fields.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * One video of the video tab.
 */
public class JBeanVideo$DataBean implements Serializable {

    /**
     * 发布者
     */
    private JBeanVideo$DataBean$MAccountBean mAccount;
    private String title;
    private JBeanVideo$DataBean$VideoInfoBean videoInfo;

    public JBeanVideo$DataBean$MAccountBean getMAccount() {
        return mAccount;
    }

    public String getTitle() {
        return title;
    }

    public JBeanVideo$DataBean$VideoInfoBean getVideoInfo() {
        return videoInfo;
    }

    public void setMAccount(JBeanVideo$DataBean$MAccountBean mAccount) {
        this.mAccount = mAccount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoInfo(JBeanVideo$DataBean$VideoInfoBean videoInfo) {
        this.videoInfo = videoInfo;
    }
}
