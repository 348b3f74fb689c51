/*
 * Wraps the taken BeanCard under the JBeanBase head; getData() is null until setData runs.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/card/get: the card taken, with its card password.
 */
public class JBeanGetCardNumber extends JBeanBase implements Serializable {

    private BeanCard data;

    public BeanCard getData() {
        return data;
    }

    public void setData(BeanCard data) {
        this.data = data;
    }
}
