/*
 * Wraps one page of BeanGame items plus three style values for the top of a ranked list. Items and
 * style sit side by side in DataBean, so a reader that ignores the style still reads list the same
 * way.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the game list endpoints (api/game/index, newList, titleHints, api/rebate/gameList
 * ...).
 */
public class JBeanGameList extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of games; the rank list also reads its top style.
     */
    public static class DataBean implements Serializable {

        /**
         * 顶部背景色
         */
        private String bgColor;
        /**
         * 顶部背景图
         */
        private String bgImg;
        private List<BeanGame> list;
        /**
         * 是否显示前三名样式
         */
        private boolean topMode;

        /**
         * bgColor and bgImg are kept as text and nothing here checks their format, so parsing the
         * colour must expect null or bad text.
         */
        public String getBgColor() {
            return bgColor;
        }

        public String getBgImg() {
            return bgImg;
        }

        public List<BeanGame> getList() {
            return list;
        }

        /**
         * False when never set, which reads the same as no top style.
         */
        public boolean isTopMode() {
            return topMode;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public void setBgImg(String bgImg) {
            this.bgImg = bgImg;
        }

        public void setList(List<BeanGame> list) {
            this.list = list;
        }

        public void setTopMode(boolean topMode) {
            this.topMode = topMode;
        }
    }
}
