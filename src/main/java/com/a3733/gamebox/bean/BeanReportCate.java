/*
 * Represents one selectable report reason with an id, a title and a checked flag that lives only
 * on this object.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 举报类型
 */
public class BeanReportCate implements Serializable {

    private String id;
    private String title;
    /**
     * Defaults to false and changes only through setChecked; checking one reason does not clear
     * the others.
     */
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
