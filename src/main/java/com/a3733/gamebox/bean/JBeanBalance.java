/*
 * Carries the balance answer: the JBeanBase head plus a DataBean of coupon count, gold, the svip
 * flag and two platform-coin amounts. The counts are ints while the coin amounts stay text, so
 * readers show them as given or parse them first.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/user/balance; UserManager.updateBalance copies the payload into the cached user.
 */
public class JBeanBalance extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The user's balances. ptb and ptb_fake are text, as in BeanUser.
     */
    public static class DataBean implements Serializable {

        /**
         * 可用代金券数量
         */
        private int coupon;
        /**
         * 金币
         */
        private int gold;
        private boolean isSvip;
        /**
         * 平台币
         */
        private String ptb;
        /**
         * 赠送的平台币
         */
        private String ptb_fake;

        public int getCoupon() {
            return coupon;
        }

        public int getGold() {
            return gold;
        }

        /**
         * The accessor keeps the field's full name (getIsSvip and setIsSvip), so callers use these
         * names rather than an isSvip() form.
         */
        public boolean getIsSvip() {
            return isSvip;
        }

        public String getPtb() {
            return ptb;
        }

        /**
         * ptb_fake is held apart from ptb and nothing here adds them, so a total must be summed by
         * the caller after parsing both strings.
         */
        public String getPtb_fake() {
            return ptb_fake;
        }

        public void setCoupon(int coupon) {
            this.coupon = coupon;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setIsSvip(boolean isSvip) {
            this.isSvip = isSvip;
        }

        public void setPtb(String ptb) {
            this.ptb = ptb;
        }

        public void setPtb_fake(String ptb_fake) {
            this.ptb_fake = ptb_fake;
        }
    }
}
