/*
 * Holds one record that Gson reads from JSON, mapping each key to a field through @SerializedName
 * and building a BeanGame from game and a BeanStatus from status_info. The fixed serialVersionUID
 * keeps Java-serialized copies readable after compatible edits such as adding a field, while
 * changing a field's type still makes them unreadable.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanXiaoHaoMyRecycle$DataBean$XiaoHaoRecycleRecordBean implements Serializable {

    /**
     * Fixed so the stream version stays the same when members change; without it Java derives one
     * from the class shape, and any edit would reject older copies.
     */
    private static final long serialVersionUID = -1833222402369429649L;
    /**
     * 游戏id
     */
    @SerializedName("app_id")
    private int appId;
    /**
     * 取消赎回倒计时
     */
    @SerializedName("countdown")
    private long countdown;
    /**
     * 创建时间
     */
    @SerializedName("create_time")
    private long createTime;
    /**
     * 游戏信息
     */
    @SerializedName("game")
    private BeanGame game;
    /**
     * id
     */
    @SerializedName("id")
    private int id;
    /**
     * 用户id
     */
    @SerializedName("mem_id")
    private int memId;
    /**
     * 昵称
     */
    @SerializedName("nickname")
    private String nickname;
    /**
     * pay_sum is read as a float, so 12.5 arrives exactly but 0.1 only as the nearest float.
     */
    @SerializedName("pay_sum")
    private float paySum;
    /**
     * 回收号币价格
     */
    @SerializedName("recycle_ptb")
    private int recyclePtb;
    /***
     * 赎回时需要花费的金额
     */
    @SerializedName("redeem_price")
    private float redeemPrice;
    /**
     * 赎回号币
     */
    @SerializedName("redeem_ptb")
    private int redeemPtb;
    /**
     * 状态
     */
    @SerializedName("status")
    private int status;
    /**
     * status_info is read into BeanStatus next to the int status. Writing this object with
     * ObjectOutputStream also writes statusInfo and game, so it fails with
     * NotSerializableException unless BeanStatus and BeanGame are Serializable.
     */
    @SerializedName("status_info")
    private BeanStatus statusInfo;
    /**
     * 更新时间
     */
    @SerializedName("update_time")
    private long updateTime;
    /**
     * 小号id
     */
    @SerializedName("xh_id")
    private int xhId;

    public int getAppId() {
        return appId;
    }

    /**
     * countdown is stored as sent and nothing here decreases it, so any timer must start from the
     * value held at load time.
     */
    public long getCountdown() {
        return countdown;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Null when the JSON has no game key, so callers must check before reading game data.
     */
    public BeanGame getGame() {
        return game;
    }

    public int getId() {
        return id;
    }

    public int getMemId() {
        return memId;
    }

    public String getNickname() {
        return nickname;
    }

    public float getPaySum() {
        return paySum;
    }

    public int getRecyclePtb() {
        return recyclePtb;
    }

    /**
     * redeem_price is a float while redeem_ptb and recycle_ptb are ints, so the price keeps
     * fractions and the ptb values are whole numbers.
     */
    public float getRedeemPrice() {
        return redeemPrice;
    }

    public int getRedeemPtb() {
        return redeemPtb;
    }

    public int getStatus() {
        return status;
    }

    public BeanStatus getStatusInfo() {
        return statusInfo;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getXhId() {
        return xhId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPaySum(float paySum) {
        this.paySum = paySum;
    }

    public void setRecyclePtb(int recyclePtb) {
        this.recyclePtb = recyclePtb;
    }

    public void setRedeemPrice(float redeemPrice) {
        this.redeemPrice = redeemPrice;
    }

    public void setRedeemPtb(int redeemPtb) {
        this.redeemPtb = redeemPtb;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusInfo(BeanStatus statusInfo) {
        this.statusInfo = statusInfo;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setXhId(int xhId) {
        this.xhId = xhId;
    }
}
