/*
 * Wraps a list of BeanCoupon entries under the JBeanBase head; the list is named couponList,
 * unlike the plain list fields of the other list responses here.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the coupon lists (api/coupon/mine, push, getPush, coupon).
 */
public class JBeanCoupon extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Coupon list payload.
     */
    public static class DataBean implements Serializable {

        private List<BeanCoupon> couponList;

        /**
         * Returns the stored list reference, or null when never set.
         */
        public List<BeanCoupon> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<BeanCoupon> couponList) {
            this.couponList = couponList;
        }
    }
}
