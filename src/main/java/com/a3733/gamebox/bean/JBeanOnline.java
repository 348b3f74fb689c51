/*
 * Wraps the online-game tab: DataBean keeps three blocks, discount, hot and newest, and each is a
 * single BeanCommon object rather than a list. Each block is null until set, independently of the
 * other two, so check each one before use.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/index/onlineList: the three blocks of the online-game tab.
 */
public class JBeanOnline extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Online-game blocks.
     */
    public static class DataBean implements Serializable {

        private BeanCommon discount;
        private BeanCommon hot;
        private BeanCommon newest;

        public BeanCommon getDiscount() {
            return discount;
        }

        public BeanCommon getHot() {
            return hot;
        }

        public BeanCommon getNewest() {
            return newest;
        }

        public void setDiscount(BeanCommon discount) {
            this.discount = discount;
        }

        public void setHot(BeanCommon hot) {
            this.hot = hot;
        }

        public void setNewest(BeanCommon newest) {
            this.newest = newest;
        }
    }
}
