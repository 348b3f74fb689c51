/*
 * Reply-page response: getData gives the root comment and one page of BeanComment replies, and
 * code and message come from JBeanBase.
 */
package com.a3733.gamebox.bean.cy;

import com.a3733.gamebox.bean.JBeanBase;

import java.io.Serializable;
import java.util.List;

/**
 * 评论回复
 */
public class JBeanComment extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** The root comment and one page of its replies. */
    public static class DataBean implements Serializable {
        /**
         * The root comment stays null if absent, independent of whether list is filled.
         */
        private BeanComment comment;
        /**
         * This is null when the page has no list; callers check it before iterating.
         */
        private List<BeanComment> list;

        public BeanComment getComment() {
            return comment;
        }

        public List<BeanComment> getList() {
            return list;
        }
    }
}
