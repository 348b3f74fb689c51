/*
 * Pairs a status label with its colour; the colour is kept as text, so parsing it into a colour
 * value is left to the caller.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 状态文字和颜色
 */
public class BeanStatus implements Serializable {

    private String str;
    private String color;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
