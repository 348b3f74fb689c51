/*
 * Holds six integer sizes for one video, one per quality key, as Gson fills them from the
 * "video_sizes" object that the enclosing video bean points to.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanZybNewsDetail$DataBeanX$DataBean$VideosBean$VideoSizesBean implements Serializable {

    @SerializedName("hd")
    private int hd;
    @SerializedName("shd")
    private int shd;
    @SerializedName("sd")
    private int sd;
    @SerializedName("multi_mp4_hd")
    private int multiMp4Hd;
    @SerializedName("multi_mp4_shd")
    private int multiMp4Shd;
    @SerializedName("multi_mp4_sd")
    private int multiMp4Sd;

    public int getHd() {
        return hd;
    }

    public int getShd() {
        return shd;
    }

    public int getSd() {
        return sd;
    }

    public int getMultiMp4Hd() {
        return multiMp4Hd;
    }

    public int getMultiMp4Shd() {
        return multiMp4Shd;
    }

    public int getMultiMp4Sd() {
        return multiMp4Sd;
    }

    public void setHd(int hd) {
        this.hd = hd;
    }

    public void setShd(int shd) {
        this.shd = shd;
    }

    public void setSd(int sd) {
        this.sd = sd;
    }

    public void setMultiMp4Hd(int multiMp4Hd) {
        this.multiMp4Hd = multiMp4Hd;
    }

    public void setMultiMp4Shd(int multiMp4Shd) {
        this.multiMp4Shd = multiMp4Shd;
    }

    public void setMultiMp4Sd(int multiMp4Sd) {
        this.multiMp4Sd = multiMp4Sd;
    }
}
