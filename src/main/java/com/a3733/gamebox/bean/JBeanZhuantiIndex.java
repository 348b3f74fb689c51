/*
 * Read-only response wrapper: getData gives the holder and its getList gives the BeanZhuanti rows
 * of one page, with no setters on either level.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of api/subject/index: data.list holds one page of topics.
 */
public class JBeanZhuantiIndex extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * This stays null when no list was supplied, so callers check it before iterating.
         */
        private List<BeanZhuanti> list;

        public List<BeanZhuanti> getList() {
            return list;
        }
    }
}
