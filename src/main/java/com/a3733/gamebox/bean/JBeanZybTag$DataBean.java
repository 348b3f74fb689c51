/*
 * Maps a JSON object whose keys are the fixed numeric strings 1, 2, 3, 15, 38, 54, 59, 62 and 67
 * to one String field each. Gson ignores any other key, so reading a new key needs a new field.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanZybTag$DataBean implements Serializable {

    @SerializedName("1")
    private String tag1;
    @SerializedName("2")
    private String tag2;
    @SerializedName("3")
    private String tag3;
    @SerializedName("15")
    private String tag15;
    @SerializedName("38")
    private String tag38;
    @SerializedName("54")
    private String tag54;
    @SerializedName("59")
    private String tag59;
    @SerializedName("62")
    private String tag62;
    @SerializedName("67")
    private String tag67;

    /**
     * Accessor names use $ plus the key, so get$1 returns the value under key "1". Gson does not
     * use them; they matter only to callers.
     */
    public String get$1() {
        return tag1;
    }

    public String get$2() {
        return tag2;
    }

    public String get$3() {
        return tag3;
    }

    public String get$15() {
        return tag15;
    }

    public String get$38() {
        return tag38;
    }

    public String get$54() {
        return tag54;
    }

    public String get$59() {
        return tag59;
    }

    public String get$62() {
        return tag62;
    }

    public String get$67() {
        return tag67;
    }

    public void set$1(String tag1) {
        this.tag1 = tag1;
    }

    public void set$2(String tag2) {
        this.tag2 = tag2;
    }

    public void set$3(String tag3) {
        this.tag3 = tag3;
    }

    public void set$15(String tag15) {
        this.tag15 = tag15;
    }

    public void set$38(String tag38) {
        this.tag38 = tag38;
    }

    public void set$54(String tag54) {
        this.tag54 = tag54;
    }

    public void set$59(String tag59) {
        this.tag59 = tag59;
    }

    public void set$62(String tag62) {
        this.tag62 = tag62;
    }

    public void set$67(String tag67) {
        this.tag67 = tag67;
    }
}
