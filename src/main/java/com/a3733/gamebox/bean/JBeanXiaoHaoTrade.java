/*
 * Response bean for the trade lists: getData gives the data holder and its getList the
 * BeanXiaoHaoTrade rows, while code and message come from JBeanBase.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of api/xiaohao/tradeList and api/xiaohao/myTradeList; data.list holds the rows.
 */
public class JBeanXiaoHaoTrade extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * This stays null unless a response or setList supplies it, so callers check it before
         * iterating.
         */
        private List<BeanXiaoHaoTrade> list;

        public List<BeanXiaoHaoTrade> getList() {
            return list;
        }

        public void setList(List<BeanXiaoHaoTrade> list) {
            this.list = list;
        }
    }
}
