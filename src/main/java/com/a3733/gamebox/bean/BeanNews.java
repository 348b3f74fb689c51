/*
 * One news item as plain mutable fields with unchecked accessors, each at its Java default until
 * set.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 资讯
 */
public class BeanNews implements Serializable {

    private String title;
    private String titlepic;
    /**
     * titleurl is kept as the raw string, with no check that it parses as a link.
     */
    private String titleurl;
    private String className;
    /**
     * tagColor is an int, unlike the string headerColor in BeanCommon and BeanGame, so no parsing
     * is needed to compare or pass it on.
     */
    private int tagColor;
    /** 浏览数 */
    private String onclick;
    /**
     * newstime is a long here but a String in BeanGame, so values moved between the two need
     * converting.
     */
    private long newstime;
    private String click_id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public String getTitleurl() {
        return titleurl;
    }

    public void setTitleurl(String titleurl) {
        this.titleurl = titleurl;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getTagColor() {
        return tagColor;
    }

    public void setTagColor(int tagColor) {
        this.tagColor = tagColor;
    }

    public String getOnclick() {
        return onclick;
    }

    public void setOnclick(String onclick) {
        this.onclick = onclick;
    }

    public long getNewstime() {
        return newstime;
    }

    public void setNewstime(long newstime) {
        this.newstime = newstime;
    }

    public String getClick_id() {
        return click_id;
    }

    public void setClick_id(String click_id) {
        this.click_id = click_id;
    }
}
