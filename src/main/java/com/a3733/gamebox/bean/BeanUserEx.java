/*
 * Holds a user's extra profile data: sex, birthday, contact number, real-name status, identity
 * details and two hint strings, all plain getters and setters.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 用户扩展资料
 */
public class BeanUserEx implements Serializable {

    /**
     * An int code whose meanings are not defined here; an unset value reads 0.
     */
    private int sex;
    /**
     * Stored as text with no format check.
     */
    private String birthday;
    private String qq;
    /** 实名状态 */
    private int authStatus;
    private String realName;
    /**
     * Held as a plain String and returned as is by getIdCard.
     */
    private String idCard;
    private String hint1;
    private String hint2;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    /**
     * An int with no named constants here, so callers compare raw values; an unset value reads 0.
     */
    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getHint1() {
        return hint1;
    }

    public void setHint1(String hint1) {
        this.hint1 = hint1;
    }

    public String getHint2() {
        return hint2;
    }

    public void setHint2(String hint2) {
        this.hint2 = hint2;
    }
}
