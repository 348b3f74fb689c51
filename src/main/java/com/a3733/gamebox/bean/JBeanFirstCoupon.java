/*
 * Wraps a list of CouponBean under the JBeanBase head; since CouponBean declares no fields, only
 * the list's presence and size carry meaning.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the first-charge coupon request.
 */
public class JBeanFirstCoupon extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * First-charge coupons.
     */
    public static class DataBean implements Serializable {

        private List<CouponBean> coupon;

        /**
         * Null when never set and empty when there are no coupons, so both cases need a check
         * before use.
         */
        public List<CouponBean> getCoupon() {
            return coupon;
        }

        public void setCoupon(List<CouponBean> coupon) {
            this.coupon = coupon;
        }
    }

    /**
     * One first-charge coupon; the dialog shows its own content, so no field is read.
     */
    public static class CouponBean implements Serializable {
    }
}
