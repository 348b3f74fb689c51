/*
 * Holds the URLs for one video under the same six quality keys as the size bean: three single
 * strings and three lists, filled by Gson from the "video_urls" object.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanZybNewsDetail$DataBeanX$DataBean$VideosBean$VideoUrlsBean implements Serializable {

    @SerializedName("hd")
    private String hd;
    @SerializedName("shd")
    private String shd;
    @SerializedName("sd")
    private String sd;
    /**
     * The element type is a wildcard, so Gson builds each element from its JSON shape, such as a
     * String, a Double or a map. Callers must check the type before casting. A missing key leaves
     * the list null, not empty.
     */
    @SerializedName("multi_mp4_hd")
    private List<?> multiMp4Hd;
    @SerializedName("multi_mp4_shd")
    private List<?> multiMp4Shd;
    @SerializedName("multi_mp4_sd")
    private List<?> multiMp4Sd;

    public String getHd() {
        return hd;
    }

    public String getShd() {
        return shd;
    }

    public String getSd() {
        return sd;
    }

    public List<?> getMultiMp4Hd() {
        return multiMp4Hd;
    }

    public List<?> getMultiMp4Shd() {
        return multiMp4Shd;
    }

    public List<?> getMultiMp4Sd() {
        return multiMp4Sd;
    }

    public void setHd(String hd) {
        this.hd = hd;
    }

    public void setShd(String shd) {
        this.shd = shd;
    }

    public void setSd(String sd) {
        this.sd = sd;
    }

    public void setMultiMp4Hd(List<?> multiMp4Hd) {
        this.multiMp4Hd = multiMp4Hd;
    }

    public void setMultiMp4Shd(List<?> multiMp4Shd) {
        this.multiMp4Shd = multiMp4Shd;
    }

    public void setMultiMp4Sd(List<?> multiMp4Sd) {
        this.multiMp4Sd = multiMp4Sd;
    }
}
