/*
 * Holds the four filter lists of the category tab, each a list of BeanIdTitle, under the JBeanBase
 * head. Each list has its own getter and setter, and any one may be null on its own. Compared with
 * JBeanGameCateSimple it adds classList and themeList.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of api/game/cate: the filter lists of the category tab.
 */
public class JBeanGameCateNav extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Category filters; the first entry of each list is the initial choice.
     */
    public static class DataBean implements Serializable {

        /**
         * Because the first entry is the initial choice, get(0) on a null or empty list fails;
         * check the list before reading it.
         */
        private List<BeanIdTitle> classList;
        private List<BeanIdTitle> gameCate;
        private List<BeanIdTitle> sizeCate;
        private List<BeanIdTitle> themeList;

        public List<BeanIdTitle> getClassList() {
            return classList;
        }

        public List<BeanIdTitle> getGameCate() {
            return gameCate;
        }

        public List<BeanIdTitle> getSizeCate() {
            return sizeCate;
        }

        public List<BeanIdTitle> getThemeList() {
            return themeList;
        }

        public void setClassList(List<BeanIdTitle> classList) {
            this.classList = classList;
        }

        public void setGameCate(List<BeanIdTitle> gameCate) {
            this.gameCate = gameCate;
        }

        public void setSizeCate(List<BeanIdTitle> sizeCate) {
            this.sizeCate = sizeCate;
        }

        public void setThemeList(List<BeanIdTitle> themeList) {
            this.themeList = themeList;
        }
    }
}
