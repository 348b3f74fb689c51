/*
 * Holds rebate entries as a list of BeanFanli, each tying a BeanGame to an account name, recharge
 * date, area, role and review status. BeanFanli is a static nested Serializable class, so an item
 * can be passed on its own without its containing response.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of api/rebate/mine; its BeanFanli items are handed between screens as Intent extras.
 */
public class JBeanFanli extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<BeanFanli> list;

        public List<BeanFanli> getList() {
            return list;
        }

        public void setList(List<BeanFanli> list) {
            this.list = list;
        }
    }

    /**
     * One rebate entry: a rebate game, or a claim of the user with its account, day and state.
     */
    public static class BeanFanli implements Serializable {

        private BeanGame game;
        private String nickname;
        /** 充值日期 yyyy-MM-dd */
        private String date;
        private String gameArea;
        private String gameRoleName;
        /** 审核状态 */
        private BeanStatus status;

        public BeanGame getGame() {
            return game;
        }

        /**
         * game is the only field with a setter; the others change only through deserialization or
         * reflection.
         */
        public void setGame(BeanGame game) {
            this.game = game;
        }

        public String getNickname() {
            return nickname;
        }

        /**
         * Returned as text; in this fixed-width format plain string order already matches day
         * order, but arithmetic on days needs parsing first.
         */
        public String getDate() {
            return date;
        }

        public String getGameArea() {
            return gameArea;
        }

        public String getGameRoleName() {
            return gameRoleName;
        }

        public BeanStatus getStatus() {
            return status;
        }
    }
}
