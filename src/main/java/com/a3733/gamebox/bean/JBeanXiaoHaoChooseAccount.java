/*
 * Lists the user's xiaohao accounts: data holds a DataBean, and its list holds one
 * XiaoHaoAccountBean per account with an id, nickname and recharge total. Both wrapper levels are
 * null until set, while an account's numbers are primitives that read 0 when absent.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of api/xiaohao/myList: the user's xiaohao accounts for a game.
 */
public class JBeanXiaoHaoChooseAccount extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The accounts.
     */
    public static class DataBean implements Serializable {

        private List<XiaoHaoAccountBean> list;

        public List<XiaoHaoAccountBean> getList() {
            return list;
        }

        public void setList(List<XiaoHaoAccountBean> list) {
            this.list = list;
        }

        /**
         * One xiaohao account.
         */
        public static class XiaoHaoAccountBean implements Serializable {

            /**
             * 小号id
             */
            private int id;
            /**
             * Null when unset; no default name is filled in.
             */
            private String nickname;
            /**
             * 累计充值
             */
            private float rmb;

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            /**
             * A float keeps about seven significant digits, so a total of 16777217 reads back as
             * 16777216; keep that in mind before comparing totals exactly.
             */
            public float getRmb() {
                return rmb;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setRmb(float rmb) {
                this.rmb = rmb;
            }
        }
    }
}
