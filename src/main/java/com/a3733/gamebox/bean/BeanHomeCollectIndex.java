/*
 * Collection-list reply: the JBeanBase fields plus data, whose list holds BeanHomeCollect entries;
 * data and list are null until set, so both need a check before iterating.
 */
package com.a3733.gamebox.bean;

import com.a3733.gamebox.bean.homepage.BeanHomeCollect;

import java.io.Serializable;
import java.util.List;

/**
 * 合集列表
 */
public class BeanHomeCollectIndex extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<BeanHomeCollect> list;

        public List<BeanHomeCollect> getList() {
            return list;
        }

        public void setList(List<BeanHomeCollect> list) {
            this.list = list;
        }
    }
}
