/*
 * Response body that adds one task record under data to whatever JBeanBase carries. DataBean is
 * Serializable, so the record can be put into a Bundle.
 */
package com.a3733.cwbgamebox.bean;

import com.a3733.gamebox.bean.JBeanBase;

import java.io.Serializable;

/**
 * 悬赏任务领取 / 提交的结果：data 是这条任务记录（id 记录号，status 1 进行中、2 已完成）
 */
public class BeanBountyTaskGet extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String id;
        /**
         * Holds 0 until it is set.
         */
        private int status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
