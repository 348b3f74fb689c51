/*
 * Neither data nor DataBean.list has a setter, so outside code can only read them, and both stay
 * null until something writes the private fields directly.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of api/news/index: one page of news rows.
 */
public class JBeanNewsList extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<BeanNews> list;

        public List<BeanNews> getList() {
            return list;
        }
    }
}
