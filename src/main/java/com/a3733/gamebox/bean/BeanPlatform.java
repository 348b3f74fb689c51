/*
 * Describes one platform an account sits on by its display name and icon address; BeanXiaoHaoTrade
 * keeps a list of these for each listing.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 小号所在平台
 */
public class BeanPlatform implements Serializable {

    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
