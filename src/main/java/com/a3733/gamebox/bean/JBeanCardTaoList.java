/*
 * Reuses JBeanCardList.DataBean as its payload, so its rows are BeanCard objects read through
 * getData().getList(), both of which may be null.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/card/taohao: data.list holds codes other users took of the gift (淘号).
 */
public class JBeanCardTaoList extends JBeanBase implements Serializable {

    private JBeanCardList.DataBean data;

    public JBeanCardList.DataBean getData() {
        return data;
    }

    public void setData(JBeanCardList.DataBean data) {
        this.data = data;
    }
}
