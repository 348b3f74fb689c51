/*
 * Same single-field shape as JBeanUser, except that data holds a BeanUserEx; it is null until set.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/user/infoEx and api/user/changeInfoEx.
 */
public class JBeanUserEx extends JBeanBase implements Serializable {

    private BeanUserEx data;

    public BeanUserEx getData() {
        return data;
    }

    public void setData(BeanUserEx data) {
        this.data = data;
    }
}
