/*
 * Holds one guide or news entry for a list: its title, a publish time, a picture address and a
 * link address, each read and replaced through a plain getter and setter pair.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 攻略资讯
 */
public class BeanNewsMessageList implements Serializable {

    private String title;
    /**
     * Stored as a raw long with no unit or time zone applied here, so formatting it for display is
     * left to the caller.
     */
    private long newstime;
    private String titlepic;
    private String titleurl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getNewstime() {
        return newstime;
    }

    public void setNewstime(long newstime) {
        this.newstime = newstime;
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
}
