/*
 * Pairs the JBeanBase head with a DataBean that holds a list of BeanCard rows.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of api/card/index and api/card/mine; data.list holds the rows.
 */
public class JBeanCardList extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * JBeanCardTaoList reuses this type as its own data, so a change here changes both responses.
     */
    public static class DataBean implements Serializable {
        private List<BeanCard> list;

        public List<BeanCard> getList() {
            return list;
        }

        public void setList(List<BeanCard> list) {
            this.list = list;
        }
    }
}
