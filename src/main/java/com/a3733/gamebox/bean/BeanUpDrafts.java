/*
 * Holds saved drafts as ItemBean entries; the outer class has no fields of its own and only serves
 * to contain ItemBean.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * UP 资源草稿
 */
public class BeanUpDrafts implements Serializable {

    public static class ItemBean implements Serializable {

        private String content;
        /**
         * A raw long with no unit applied here.
         */
        private long create_time;
        /**
         * A mutable flag on each item alone; selecting one item does not clear the others, so any
         * single-selection rule is up to the caller.
         */
        private boolean select;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
