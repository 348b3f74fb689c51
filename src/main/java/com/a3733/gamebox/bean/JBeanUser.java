/*
 * Wraps the user: data is a BeanUser, null until set, and getData returns that same instance.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of login, register, api/user/info and the profile changes: the user.
 */
public class JBeanUser extends JBeanBase implements Serializable {

    private BeanUser data;

    public BeanUser getData() {
        return data;
    }

    public void setData(BeanUser data) {
        this.data = data;
    }
}
