/*
 * Wraps one page of BeanH5Game items in a DataBean under the JBeanBase head.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of api/game/h5Games.
 */
public class JBeanH5Game extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of H5 games.
     */
    public static class DataBean implements Serializable {

        private List<BeanH5Game> list;

        /**
         * Returns the stored list itself, or null when never set, so check for null before
         * iterating.
         */
        public List<BeanH5Game> getList() {
            return list;
        }

        public void setList(List<BeanH5Game> list) {
            this.list = list;
        }
    }
}
