/*
 * Response bean for the record list: getData gives one page whose getList holds
 * JBeanZhuanyouRecord$DataBean$ListBean rows, and code and message come from JBeanBase.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of api/zhuanyou/record.
 */
public class JBeanZhuanyouRecord extends JBeanBase implements Serializable {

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
     * One page of zhuanyou records.
     */
    public static class DataBean implements Serializable {

        /**
         * The row type is a separate top-level class named after its nesting, so both classes must
         * change together.
         */
        private List<JBeanZhuanyouRecord$DataBean$ListBean> list;

        public List<JBeanZhuanyouRecord$DataBean$ListBean> getList() {
            return list;
        }

        public void setList(List<JBeanZhuanyouRecord$DataBean$ListBean> list) {
            this.list = list;
        }
    }
}
