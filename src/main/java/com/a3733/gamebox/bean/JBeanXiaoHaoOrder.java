/*
 * Has no setters: data and its list of JBeanXiaoHaoCreateOrder$OrderBean are filled only by
 * whatever writes the private fields directly, and stay null otherwise.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of api/xiaohao/myOrderList: one page of the user's orders.
 */
public class JBeanXiaoHaoOrder extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<JBeanXiaoHaoCreateOrder$OrderBean> list;

        public List<JBeanXiaoHaoCreateOrder$OrderBean> getList() {
            return list;
        }
    }
}
