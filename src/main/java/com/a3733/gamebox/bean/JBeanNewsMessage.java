/*
 * Serves two endpoints with one shape. DataBean keeps a hot block (hotTitle with hotList) beside
 * the ordinary list, each with its own row type, so the two blocks can be shown apart. Each of the
 * three fields stays null until set.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of api/news/message and api/news/hotList.
 */
public class JBeanNewsMessage extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * News list with its hot block.
     */
    public static class DataBean implements Serializable {

        private List<BeanNewsMessageHotList> hotList;
        /**
         * The title for hotList; the two are set separately and nothing here keeps them in step.
         */
        private String hotTitle;
        private List<BeanNewsMessageList> list;

        public List<BeanNewsMessageHotList> getHotList() {
            return hotList;
        }

        public String getHotTitle() {
            return hotTitle;
        }

        public List<BeanNewsMessageList> getList() {
            return list;
        }

        public void setHotList(List<BeanNewsMessageHotList> hotList) {
            this.hotList = hotList;
        }

        public void setHotTitle(String hotTitle) {
            this.hotTitle = hotTitle;
        }

        public void setList(List<BeanNewsMessageList> list) {
            this.list = list;
        }
    }
}
