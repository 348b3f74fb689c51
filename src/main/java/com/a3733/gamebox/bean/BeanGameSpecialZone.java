/*
 * One special-zone entry: id, classId, display name, icon and click_id, all strings with unchecked
 * accessors and null until set.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 游戏专区入口
 */
public class BeanGameSpecialZone implements Serializable {

    private String id;
    /**
     * Spelled classId here but classid in BeanGame, so copying between them has to map the two
     * names by hand.
     */
    private String classId;
    private String name;
    private String icon;
    private String click_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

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

    public String getClick_id() {
        return click_id;
    }

    public void setClick_id(String click_id) {
        this.click_id = click_id;
    }
}
