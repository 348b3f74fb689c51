/*
 * Holds the customer-service QQ value and its link as two independent strings, each null until
 * set.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 客服配置
 */
public class BeanConfigKefu implements Serializable {

    private String qq;
    private String qqUrl;

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getQqUrl() {
        return qqUrl;
    }

    public void setQqUrl(String qqUrl) {
        this.qqUrl = qqUrl;
    }
}
