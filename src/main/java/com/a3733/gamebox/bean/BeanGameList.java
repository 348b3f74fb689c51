/*
 * Search reply: the JBeanBase fields plus data, whose gameList holds the found games; data and
 * gameList are each null until set, so a reader checks both levels.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索结果游戏列表
 */
public class BeanGameList extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<BeanGame> gameList;

        public List<BeanGame> getGameList() {
            return gameList;
        }

        public void setGameList(List<BeanGame> gameList) {
            this.gameList = gameList;
        }
    }
}
