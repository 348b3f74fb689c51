/*
 * Read-only response wrapper: getData gives the holder and its getList gives the BeanGame rows of
 * one page, with no setters on either level.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of api/subject/items: data.list holds one page of the topic's games.
 */
public class JBeanZhuantiContent extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * This stays null when no list was supplied, so callers check it before iterating.
         */
        private List<BeanGame> list;

        public List<BeanGame> getList() {
            return list;
        }
    }
}
