/*
 * Plain bean for one row: every getter and setter stores and returns its value unchanged, with no
 * checks or formatting.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * One platform-coin record row. ptbCnt is text, since the row sets it on a TextView directly.
 */
public class JBeanPtbRecord$RecordBean implements Serializable {

    /**
     * 创建时间
     */
    private long createTime;
    /**
     * Two free-text lines; this class enforces no format on them.
     */
    private String info1;
    private String info2;
    /**
     * 订单号
     */
    private String orderId;
    /**
     * 平台币数量
     */
    private String ptbCnt;
    /**
     * The status is kept as text, not a code, and nothing here maps it from a number.
     */
    private String statusStr;

    /**
     * Primitive long, so an unset time reads as 0 rather than null; its unit is not fixed by this
     * class.
     */
    public long getCreateTime() {
        return createTime;
    }

    public String getInfo1() {
        return info1;
    }

    public String getInfo2() {
        return info2;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPtbCnt() {
        return ptbCnt;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setInfo1(String info1) {
        this.info1 = info1;
    }

    public void setInfo2(String info2) {
        this.info2 = info2;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPtbCnt(String ptbCnt) {
        this.ptbCnt = ptbCnt;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }
}
