/*
 * Row of the ip lookup cache, stored through BeanIPDao under the ip key, with data kept as text.
 */
package com.a3733.gamebox.bean;

/**
 * IP 查询缓存 (local database entity, key ip); status 0 待上传, -1 上传中, 1 已上传.
 */
public class BeanIP {

    private String ip;
    private String data;
    /**
     * Defaults to 0, so a newly built row already counts as 待上传.
     */
    private int status;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
