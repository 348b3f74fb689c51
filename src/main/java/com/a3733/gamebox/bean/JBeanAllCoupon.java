/*
 * Models a coupon listing response: JBeanBase supplies the shared head, data wraps a list, and
 * each BeanAllCoupon pairs a coupon's amount, threshold, validity and taken state with the
 * download details of its game. Data flows from the outer object through getData() and getList()
 * to each item, and every level may be null when never set. The nested classes are static, so a
 * serialized item carries no hidden reference to its container.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Coupon list whose items the coupon adapters show and take.
 */
public class JBeanAllCoupon extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The coupons.
     */
    public static class DataBean implements Serializable {

        /**
         * The list is stored and returned as the same reference, so changes a caller makes through
         * getList() are seen by every later reader.
         */
        private List<BeanAllCoupon> list;

        public List<BeanAllCoupon> getList() {
            return list;
        }

        public void setList(List<BeanAllCoupon> list) {
            this.list = list;
        }

        /**
         * One coupon with the game it belongs to; the game fields keep the snake_case names the
         * adapters read.
         */
        public static class BeanAllCoupon implements Serializable {

            /**
             * down_a, game_classid and game_title describe the game, not the coupon; Java
             * serialization matches fields by name, so renaming them stops earlier serialized
             * objects from reading back.
             */
            private String down_a;
            private String game_classid;
            private String game_title;
            /**
             * Both keys are ints and read 0 when never set, so an unset key can't be told apart
             * from a real 0.
             */
            private int gameId;
            private int id;
            /**
             * 面额
             */
            private String money;
            /**
             * packageName and version are text while version_code is an int, so only version_code
             * compares numerically.
             */
            private String packageName;
            /**
             * 有效期
             */
            private String periodTitle;
            /**
             * 满多少元可用
             */
            private String reachMoney;
            /**
             * 剩余百分比，0 为已领完
             */
            private int remainPercent;
            /**
             * 是否已领取
             */
            private boolean takeStatus;
            private String title;
            private String titlepic;
            private String version;
            private int version_code;

            public String getDown_a() {
                return down_a;
            }

            public String getGame_classid() {
                return game_classid;
            }

            public String getGame_title() {
                return game_title;
            }

            public int getGameId() {
                return gameId;
            }

            public int getId() {
                return id;
            }

            /**
             * money and reachMoney are text, not numbers, so any sum or comparison must parse them
             * first and cope with null or non-numeric values.
             */
            public String getMoney() {
                return money;
            }

            public String getPackageName() {
                return packageName;
            }

            public String getPeriodTitle() {
                return periodTitle;
            }

            public String getReachMoney() {
                return reachMoney;
            }

            /**
             * Returned as stored; nothing here bounds it to 0..100, so a progress display should
             * clamp it itself.
             */
            public int getRemainPercent() {
                return remainPercent;
            }

            public String getTitle() {
                return title;
            }

            public String getTitlepic() {
                return titlepic;
            }

            public String getVersion() {
                return version;
            }

            public int getVersion_code() {
                return version_code;
            }

            /**
             * Reads false both for a coupon not taken and for one whose state was never set.
             */
            public boolean isTakeStatus() {
                return takeStatus;
            }

            public void setDown_a(String down_a) {
                this.down_a = down_a;
            }

            public void setGame_classid(String game_classid) {
                this.game_classid = game_classid;
            }

            public void setGame_title(String game_title) {
                this.game_title = game_title;
            }

            public void setGameId(int gameId) {
                this.gameId = gameId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public void setPeriodTitle(String periodTitle) {
                this.periodTitle = periodTitle;
            }

            public void setReachMoney(String reachMoney) {
                this.reachMoney = reachMoney;
            }

            public void setRemainPercent(int remainPercent) {
                this.remainPercent = remainPercent;
            }

            /**
             * Changes the taken flag on this object only; nothing here sends the change anywhere.
             */
            public void setTakeStatus(boolean takeStatus) {
                this.takeStatus = takeStatus;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTitlepic(String titlepic) {
                this.titlepic = titlepic;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public void setVersion_code(int version_code) {
                this.version_code = version_code;
            }
        }
    }
}
