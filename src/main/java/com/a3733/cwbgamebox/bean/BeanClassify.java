/*
 * Models the category page response as nested lists: data holds a list of groups, each group holds
 * a list of Item, and one Item shape serves both plain categories and shortcut entries. Readers
 * pick a group by its position, not by any key, so the order the server sends defines the meaning.
 */
package com.a3733.cwbgamebox.bean;

import com.a3733.gamebox.bean.JBeanBase;

import java.io.Serializable;
import java.util.List;

/**
 * 分类页：data.list 按位置读，第 0 组是左侧分类，第 1 组是快捷入口
 */
public class BeanClassify extends JBeanBase {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Groups are read by index, so a response with fewer than two groups has no shortcut group
         * at all, and a null list has neither group.
         */
        private List<ItemData> list;

        public List<ItemData> getList() {
            return list;
        }

        public void setList(List<ItemData> list) {
            this.list = list;
        }
    }

    public static class ItemData implements Serializable {
        private List<Item> list;

        public List<Item> getList() {
            return list;
        }

        public void setList(List<Item> list) {
            this.list = list;
        }
    }

    /**
     * 一个分类或快捷入口；快捷入口带 action_code 等动作字段
     */
    public static class Item implements Serializable {
        private String id;
        private String name;
        /**
         * This is a boxed Integer, so an entry with no action leaves it null rather than 0, and
         * unboxing it without a null check would throw.
         */
        private Integer action_code;
        private String extra_id;
        private String cate_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getAction_code() {
            return action_code;
        }

        public void setAction_code(Integer action_code) {
            this.action_code = action_code;
        }

        public String getExtra_id() {
            return extra_id;
        }

        public void setExtra_id(String extra_id) {
            this.extra_id = extra_id;
        }

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }
    }
}
