/*
 * Wraps one BeanCard as data under the shared JBeanBase head; getData() is null until setData
 * runs.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/card/read: the gift, with the user's code once taken.
 */
public class JBeanCardDetail extends JBeanBase implements Serializable {

    private BeanCard data;

    public BeanCard getData() {
        return data;
    }

    public void setData(BeanCard data) {
        this.data = data;
    }
}
