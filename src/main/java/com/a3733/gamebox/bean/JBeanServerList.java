/*
 * Unlike most wrappers here, data is the list of BeanServer rows itself, with no DataBean in
 * between; it is null until set.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of api/server/index; the server time of page 1 drives the open-time countdown.
 */
public class JBeanServerList extends JBeanBase implements Serializable {

    private List<BeanServer> data;

    public List<BeanServer> getData() {
        return data;
    }

    public void setData(List<BeanServer> data) {
        this.data = data;
    }
}
