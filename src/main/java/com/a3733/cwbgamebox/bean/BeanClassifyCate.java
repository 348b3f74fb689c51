/*
 * Holds one page of a category's entries: data wraps a single flat list of Item, without the group
 * nesting of the category page response. Every Item field is a String, ids included, so ids are
 * compared as strings.
 */
package com.a3733.cwbgamebox.bean;

import com.a3733.gamebox.bean.JBeanBase;

import java.io.Serializable;
import java.util.List;

/**
 * 一个分类下的条目（分页）：big_id 是所属分类，id 是条目本身
 */
public class BeanClassifyCate extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Holds only the requested page's entries, since paging state stays with the caller; an
         * empty or null list means that page returned nothing.
         */
        private List<Item> list;

        public List<Item> getList() {
            return list;
        }

        public void setList(List<Item> list) {
            this.list = list;
        }
    }

    public static class Item implements Serializable {
        private String id;
        private String big_id;
        private String title;
        private String click_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBig_id() {
            return big_id;
        }

        public void setBig_id(String big_id) {
            this.big_id = big_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getClick_id() {
            return click_id;
        }

        public void setClick_id(String click_id) {
            this.click_id = click_id;
        }
    }
}
