/*
 * Holds a balance response: getData gives the inner DataBean, whose single int bal carries the
 * balance, and code and message come from JBeanBase.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/zhuanyou/getBalance.
 */
public class JBeanZhuanyouMyBalance extends JBeanBase implements Serializable {

    /**
     * This is null until a response or setData fills it, so callers guard before calling getBal.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Zhuanyou balance.
     */
    public static class DataBean implements Serializable {

        /**
         * 转游点余额
         */
        private int bal;

        /**
         * The balance is a primitive int, so a missing value reads as 0, the same as a real zero
         * balance.
         */
        public int getBal() {
            return bal;
        }

        public void setBal(int bal) {
            this.bal = bal;
        }
    }
}
