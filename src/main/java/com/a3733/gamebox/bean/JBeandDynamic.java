/*
 * Read-only response wrapper: getData gives one page holder whose getList yields BeanDynamic rows,
 * with no setters on either level.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of api/dynamic/find (dynamic list): one page of posts, newest first.
 */
public class JBeandDynamic extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * This is null when the page carries no list, so callers guard before iterating.
         */
        private List<BeanDynamic> list;

        public List<BeanDynamic> getList() {
            return list;
        }
    }
}
