/*
 * Wraps one page of recycle records: data holds a DataBean, whose list carries
 * JBeanXiaoHaoMyRecycle$DataBean$XiaoHaoRecycleRecordBean rows. Both levels are null until set,
 * and getList returns the held list, so edits to it change this response.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of api/xiaohao/myRecycleList.
 */
public class JBeanXiaoHaoMyRecycle extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of recycle records.
     */
    public static class DataBean implements Serializable {

        private List<JBeanXiaoHaoMyRecycle$DataBean$XiaoHaoRecycleRecordBean> list;

        public List<JBeanXiaoHaoMyRecycle$DataBean$XiaoHaoRecycleRecordBean> getList() {
            return list;
        }

        public void setList(List<JBeanXiaoHaoMyRecycle$DataBean$XiaoHaoRecycleRecordBean> list) {
            this.list = list;
        }
    }
}
