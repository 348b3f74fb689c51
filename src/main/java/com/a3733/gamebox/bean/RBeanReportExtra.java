/*
 * Captures device brand, OS release and a millisecond timestamp at construction, so a report sent
 * later still carries the time of creation.
 */
package com.a3733.gamebox.bean;

import android.os.Build;

import java.io.Serializable;

/**
 * Extra device data of a report (api/common/report, sent as extraJson). The common params already
 * carry model, manufacturer and sdk_int, so this adds what they lack; a new instance fills itself.
 */
public class RBeanReportExtra implements Serializable {

    private String brand;
    private String osVersion;
    private long time;

    /**
     * The values are read once here; the setters can overwrite them afterwards.
     */
    public RBeanReportExtra() {
        brand = Build.BRAND;
        osVersion = Build.VERSION.RELEASE;
        // System.currentTimeMillis gives milliseconds since the epoch, for example 1700000000000
        // for a moment in late 2023.
        time = System.currentTimeMillis();
    }

    public String getBrand() {
        return brand;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public long getTime() {
        return time;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
