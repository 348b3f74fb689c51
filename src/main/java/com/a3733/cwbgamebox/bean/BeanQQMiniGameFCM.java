/*
 * Wraps the result of the mini-game anti-addiction check. DataBean has getters only, so its two
 * login-info strings can be filled only by reflective deserialization, and callers must parse each
 * JSON string themselves.
 */
package com.a3733.cwbgamebox.bean;

import com.a3733.gamebox.bean.JBeanBase;

import java.io.Serializable;

/**
 * QQ 小游戏防沉迷检查的结果，data 里是登录信息的 JSON 字符串
 */
public class BeanQQMiniGameFCM extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String wechat_info;
        private String qq_info;

        public String getWechat_info() {
            return wechat_info;
        }

        public String getQq_info() {
            return qq_info;
        }
    }
}
