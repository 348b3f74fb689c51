/*
 * Holds one order object that Gson reads from JSON: each field is bound to its key by
 * @SerializedName, and Gson fills the fields directly, so the getters and setters only expose them
 * to other code.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanXiaoHaoCreateOrder$OrderBean implements Serializable {
    /**
     * 用户
     */
    @SerializedName("mem_id")
    private int memId;
    /**
     * 订单号
     */
    @SerializedName("order_id")
    private String orderId;
    /**
     * 跳转url
     */
    @SerializedName("pay_url")
    private String payUrl;
    /**
     * 人民币
     */
    @SerializedName("rmb")
    private float rmb;
    /**
     * ss_id is kept as a String, so leading zeros and non-digit characters survive as sent; it is
     * null when the key is absent.
     */
    @SerializedName("ss_id")
    private String ssId;
    /**
     * 订单状态
     */
    @SerializedName("status")
    private int status;
    /**
     * xh_id is an int, so an absent key leaves 0, which looks the same as a real 0.
     */
    @SerializedName("xh_id")
    private int xhId;

    public int getMemId() {
        return memId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayUrl() {
        return payUrl;
    }

    /**
     * rmb is a float, so 12.5 comes through exactly but 0.1 is held only as the nearest float.
     */
    public float getRmb() {
        return rmb;
    }

    public String getSsId() {
        return ssId;
    }

    public int getStatus() {
        return status;
    }

    public int getXhId() {
        return xhId;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setRmb(float rmb) {
        this.rmb = rmb;
    }

    public void setSsId(String ssId) {
        this.ssId = ssId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setXhId(int xhId) {
        this.xhId = xhId;
    }
}
