/*
 * Holds one jump target as plain mutable fields, read and written only through unchecked
 * accessors, so every value stays at its Java default (0, 0.0 or null) until set. Being
 * Serializable with no serialVersionUID, it can travel whole in a Bundle, but the runtime derives
 * its stream id from the field set, so adding or renaming a field stops older serialized copies
 * from loading.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 跳转动作. actionCode picks the page (ActionRouter), the other fields are its arguments.
 */
public class BeanAction implements Serializable {

    /**
     * An action never given a code reads 0 here, not null.
     */
    private int actionCode;
    private String extraId;
    private String text1;
    private String webUrl;
    private String iconUrl;
    private String cateId;
    private String typeId;
    private String hejiId;
    /** 图片宽高比 */
    private double scale;
    /** 1 = 显示新手引导 */
    private int is_guide;
    private String click_id;

    public int getActionCode() {
        return actionCode;
    }

    public void setActionCode(int actionCode) {
        this.actionCode = actionCode;
    }

    public String getExtraId() {
        return extraId;
    }

    public void setExtraId(String extraId) {
        this.extraId = extraId;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getHejiId() {
        return hejiId;
    }

    public void setHejiId(String hejiId) {
        this.hejiId = hejiId;
    }

    /**
     * A scale never set reads 0.0, so code sizing an image from it must handle that case.
     */
    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    /**
     * is_guide keeps its underscored name, and its accessors follow as getIs_guide and
     * setIs_guide.
     */
    public int getIs_guide() {
        return is_guide;
    }

    public void setIs_guide(int is_guide) {
        this.is_guide = is_guide;
    }

    public String getClick_id() {
        return click_id;
    }

    public void setClick_id(String click_id) {
        this.click_id = click_id;
    }
}
