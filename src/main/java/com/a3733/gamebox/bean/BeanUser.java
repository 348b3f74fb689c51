/*
 * Holds the signed-in user's profile, balances, status flags and login token, all exposed through
 * plain getters and setters with no checks or derived values.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 用户
 */
public class BeanUser implements Serializable {

    private String userId;
    private String username;
    private String nickname;
    private String avatar;
    /** 头像审核中 */
    private boolean avatarReview;
    private String mobile;
    /**
     * Read through getIsSvip; getIsOfficial, getClockedIn and getAvatarReview follow the same
     * get-prefix style, and each returns the raw boolean, which is false until set.
     */
    private boolean isSvip;
    /** 今日已签到 */
    private boolean clockedIn;
    /** 官方账号 */
    private boolean isOfficial;
    /**
     * Gold is an int, while the platform coin amounts below are Strings, so the two cannot be
     * added or compared without parsing.
     */
    private int gold;
    /** 平台币 */
    private String ptb;
    /** 其中绑定的平台币 */
    private String ptb_fake;
    /** 登录凭证 */
    private String token;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns the stored token unchanged; it is null until setToken is called.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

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

    public boolean getAvatarReview() {
        return avatarReview;
    }

    public void setAvatarReview(boolean avatarReview) {
        this.avatarReview = avatarReview;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean getIsSvip() {
        return isSvip;
    }

    public void setIsSvip(boolean isSvip) {
        this.isSvip = isSvip;
    }

    public boolean getClockedIn() {
        return clockedIn;
    }

    public void setClockedIn(boolean clockedIn) {
        this.clockedIn = clockedIn;
    }

    public boolean getIsOfficial() {
        return isOfficial;
    }

    public void setIsOfficial(boolean isOfficial) {
        this.isOfficial = isOfficial;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public String getPtb() {
        return ptb;
    }

    public void setPtb(String ptb) {
        this.ptb = ptb;
    }

    public String getPtb_fake() {
        return ptb_fake;
    }

    /**
     * Nothing here links this value to ptb: the relation in the field comment is not checked, so a
     * value larger than ptb is kept exactly as given.
     */
    public void setPtb_fake(String ptb_fake) {
        this.ptb_fake = ptb_fake;
    }
}
