/*
 * Wraps a single JBeanXiaoHaoPaySum$PaySumBean as data, not a list; it is null until set, and
 * getData returns that same instance.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/xiaohao/paySum.
 */
public class JBeanXiaoHaoPaySum extends JBeanBase implements Serializable {

    private JBeanXiaoHaoPaySum$PaySumBean data;

    public JBeanXiaoHaoPaySum$PaySumBean getData() {
        return data;
    }

    public void setData(JBeanXiaoHaoPaySum$PaySumBean data) {
        this.data = data;
    }
}
