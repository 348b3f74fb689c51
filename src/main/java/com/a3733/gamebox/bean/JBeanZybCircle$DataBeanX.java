/*
 * Wraps one post: the JSON key data maps to the post body bean, reached through getData.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One circle post; handed to the comment screen as an Intent extra.
 */
public class JBeanZybCircle$DataBeanX implements Serializable {

    /**
     * This is null if the key data is missing, so callers guard before reading fields of the body.
     */
    @SerializedName("data")
    private JBeanZybCircle$DataBeanX$DataBean data;

    public JBeanZybCircle$DataBeanX$DataBean getData() {
        return data;
    }

    public void setData(JBeanZybCircle$DataBeanX$DataBean data) {
        this.data = data;
    }
}
