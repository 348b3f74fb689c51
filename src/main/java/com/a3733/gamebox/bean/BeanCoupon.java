/*
 * Holds one voucher as plain mutable fields with unchecked accessors; amounts, limits and times
 * are stored as given, and no field is derived from another.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 代金券
 */
public class BeanCoupon implements Serializable {

    private int id;
    private String gameId;
    private String packageName;
    private String title;
    private String remark;
    /**
     * money is an int but reachMoney is text, so checking whether an order reaches the threshold
     * needs reachMoney parsed first.
     */
    private int money;
    /** 满多少元可用 */
    private String reachMoney;
    /** 有效天数 */
    private int period;
    private long createTime;
    /**
     * expireTime is set on its own and never recomputed from createTime plus period days, so the
     * two can disagree.
     */
    private long expireTime;
    /** 1 = SVIP 专享 */
    private int type;
    /** 已领取 */
    private boolean getStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getReachMoney() {
        return reachMoney;
    }

    public void setReachMoney(String reachMoney) {
        this.reachMoney = reachMoney;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isGetStatus() {
        return getStatus;
    }

    public void setGetStatus(boolean getStatus) {
        this.getStatus = getStatus;
    }
}
