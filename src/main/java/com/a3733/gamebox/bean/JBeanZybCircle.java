/*
 * Top-level circle response whose data key holds the post list, each element a
 * JBeanZybCircle$DataBeanX.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Circle post list of the portal API. Like JBeanZybCircleComment it does not extend JBeanBase.
 */
public class JBeanZybCircle implements Serializable {

    /**
     * This stays null when data is absent; callers check it before iterating.
     */
    @SerializedName("data")
    private List<JBeanZybCircle$DataBeanX> data;

    public List<JBeanZybCircle$DataBeanX> getData() {
        return data;
    }

    public void setData(List<JBeanZybCircle$DataBeanX> data) {
        this.data = data;
    }
}
