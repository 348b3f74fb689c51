/*
 * Wraps the message-centre response: data holds a DataBean whose list carries BeanPushAd rows, and
 * both levels stay null until set, so read data before list.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of api/user/message; data.list holds the messages, as push ads (消息中心).
 */
public class JBeanMsgList extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<BeanPushAd> list;

        public List<BeanPushAd> getList() {
            return list;
        }

        public void setList(List<BeanPushAd> list) {
            this.list = list;
        }
    }
}
