/*
 * Response bean for the rule list: getData gives the holder, whose getList yields
 * JBeanZhuanyouRule$DataBean$ListBean rows, and code and message come from JBeanBase.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of api/zhuanyou/rules.
 */
public class JBeanZhuanyouRule extends JBeanBase implements Serializable {

    /**
     * This is null until set or filled, so callers guard before calling getList.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The rules.
     */
    public static class DataBean implements Serializable {

        /**
         * The row type is a top-level class named after its nesting, so renaming either breaks the
         * other.
         */
        private List<JBeanZhuanyouRule$DataBean$ListBean> list;

        public List<JBeanZhuanyouRule$DataBean$ListBean> getList() {
            return list;
        }

        public void setList(List<JBeanZhuanyouRule$DataBean$ListBean> list) {
            this.list = list;
        }
    }
}
