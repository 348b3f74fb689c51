/*
 * Holds only the gameCate and sizeCate lists, the same two, with the same types, that
 * JBeanGameCateNav.DataBean carries, under the JBeanBase head.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of api/game/cate for one classId.
 */
public class JBeanGameCateSimple extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Game categories and size filters.
     */
    public static class DataBean implements Serializable {

        private List<BeanIdTitle> gameCate;
        private List<BeanIdTitle> sizeCate;

        /**
         * Each getter returns the stored list itself or null; edits made through it change this
         * object.
         */
        public List<BeanIdTitle> getGameCate() {
            return gameCate;
        }

        public List<BeanIdTitle> getSizeCate() {
            return sizeCate;
        }

        public void setGameCate(List<BeanIdTitle> gameCate) {
            this.gameCate = gameCate;
        }

        public void setSizeCate(List<BeanIdTitle> sizeCate) {
            this.sizeCate = sizeCate;
        }
    }
}
