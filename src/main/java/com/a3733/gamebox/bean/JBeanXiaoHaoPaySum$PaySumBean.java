/*
 * Holds five values that Gson reads from one JSON object, each bound to its key by
 * @SerializedName.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanXiaoHaoPaySum$PaySumBean implements Serializable {
    /**
     * fee_rate is a double, not a float like pay_sum, so it keeps about 15 significant digits; no
     * rate is applied here, so any math happens in callers.
     */
    @SerializedName("fee_rate")
    private double feeRate;
    /**
     * min_fee_ptb is an int, so Gson rejects a fractional JSON value such as 1.5 with an exception
     * instead of rounding it.
     */
    @SerializedName("min_fee_ptb")
    private int minFeePtb;
    @SerializedName("pay_sum")
    private float paySum;
    /**
     * 回收号币
     */
    @SerializedName("recycle_ptb")
    private int recyclePtb;
    /**
     * 公告
     */
    @SerializedName("text1")
    private String text1;

    public double getFeeRate() {
        return feeRate;
    }

    public int getMinFeePtb() {
        return minFeePtb;
    }

    public float getPaySum() {
        return paySum;
    }

    public int getRecyclePtb() {
        return recyclePtb;
    }

    public String getText1() {
        return text1;
    }

    public void setFeeRate(double feeRate) {
        this.feeRate = feeRate;
    }

    public void setMinFeePtb(int minFeePtb) {
        this.minFeePtb = minFeePtb;
    }

    public void setPaySum(float paySum) {
        this.paySum = paySum;
    }

    public void setRecyclePtb(int recyclePtb) {
        this.recyclePtb = recyclePtb;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }
}
