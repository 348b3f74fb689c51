/*
 * Upload response: getData gives a holder whose single string object carries the uploaded image
 * address.
 */
package com.a3733.gamebox.bean.ex;

import com.a3733.gamebox.bean.JBeanBase;

import java.io.Serializable;

/**
 * 图片上传结果
 */
public class JBeanImageUpload extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A response without data leaves the outer field null, so callers guard before calling
     * getObject.
     */
    public static class DataBean implements Serializable {

        /** 上传后的图片地址 */
        private String object;

        public String getObject() {
            return object;
        }

        public void setObject(String object) {
            this.object = object;
        }
    }
}
