/*
 * Wraps one page of platform-coin records, reached through data and then DataBean.list. Both
 * levels are null until set, and getList returns the held list itself, not a copy.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of api/user/ptbRecord; data.list holds its rows, JBeanPtbRecord$RecordBean.
 */
public class JBeanPtbRecord extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<JBeanPtbRecord$RecordBean> list;

        public List<JBeanPtbRecord$RecordBean> getList() {
            return list;
        }

        public void setList(List<JBeanPtbRecord$RecordBean> list) {
            this.list = list;
        }
    }
}
