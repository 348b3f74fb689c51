/*
 * Extends JBeanBase and adds only data, which Gson fills from the JSON data key as a
 * JBeanXiaoHaoCreateOrder$OrderBean; getData returns null when that key is absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanXiaoHaoCreateOrder extends JBeanBase implements Serializable {

    @SerializedName("data")
    private JBeanXiaoHaoCreateOrder$OrderBean data;

    public JBeanXiaoHaoCreateOrder$OrderBean getData() {
        return data;
    }

    public void setData(JBeanXiaoHaoCreateOrder$OrderBean data) {
        this.data = data;
    }
}
