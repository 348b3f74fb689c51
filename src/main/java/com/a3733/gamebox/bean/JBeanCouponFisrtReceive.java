/*
 * Wraps a single received flag in a DataBean under the JBeanBase head; readers go through
 * getData().isIsReceive().
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Whether the first-charge coupon was already received (the class name keeps its spelling).
 */
public class JBeanCouponFisrtReceive extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * First-charge coupon state.
     */
    public static class DataBean implements Serializable {

        /**
         * 是否已领取
         */
        private boolean isReceive;

        /**
         * The accessor doubles its prefix because the field itself is named isReceive; it reads
         * false when never set, the same as not received.
         */
        public boolean isIsReceive() {
            return isReceive;
        }

        public void setIsReceive(boolean isReceive) {
            this.isReceive = isReceive;
        }
    }
}
