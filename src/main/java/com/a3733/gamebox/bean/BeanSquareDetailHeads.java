/*
 * Wraps a response whose data holds one post and a list of comments, both typed as BeanDynamic.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 动态详情: the post and one page of the comments under it.
 */
public class BeanSquareDetailHeads extends JBeanBase implements Serializable {

    /**
     * Has no setter, so the shown code never assigns it, and getData returns null until it is
     * filled elsewhere.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private BeanDynamic dynamic;
        private List<BeanDynamic> list;

        public BeanDynamic getDynamic() {
            return dynamic;
        }

        public List<BeanDynamic> getList() {
            return list;
        }
    }
}
