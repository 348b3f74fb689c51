/*
 * Wraps one page of xiaohao accounts across players: data holds a DataBean, whose list carries
 * XiaoHaoAllPlayerList rows. Each row joins an account (id, nickname) with its game (name, icon,
 * package) and a BeanStatus. Both wrapper levels are null until set. Rows implement Serializable
 * so a selected row can travel as an Intent extra, which writes every field, so BeanStatus must be
 * serializable as well.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of api/xiaohao/allPayerList.
 */
public class JBeanXiaoHaoAllPlayer extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of xiaohao accounts.
     */
    public static class DataBean implements Serializable {

        private List<XiaoHaoAllPlayerList> list;

        public List<XiaoHaoAllPlayerList> getList() {
            return list;
        }

        public void setList(List<XiaoHaoAllPlayerList> list) {
            this.list = list;
        }

        /**
         * One xiaohao account with its game; passed back to the caller as an Intent extra.
         */
        public static class XiaoHaoAllPlayerList implements Serializable {

            private String gameIcon;
            private String gameName;
            /**
             * 小号id
             */
            private int id;
            private String nickname;
            /**
             * The game's package name as text; nothing here checks it against installed apps.
             */
            private String pkgName;
            private BeanStatus statusInfo;
            /**
             * Defaults to 0 when unset; this class defines no meaning for its values.
             */
            private int viewType;

            public String getGameIcon() {
                return gameIcon;
            }

            public String getGameName() {
                return gameName;
            }

            /**
             * The field is primitive, so a missing id reads as 0 instead of null.
             */
            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPkgName() {
                return pkgName;
            }

            public BeanStatus getStatusInfo() {
                return statusInfo;
            }

            public int getViewType() {
                return viewType;
            }

            public void setGameIcon(String gameIcon) {
                this.gameIcon = gameIcon;
            }

            public void setGameName(String gameName) {
                this.gameName = gameName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPkgName(String pkgName) {
                this.pkgName = pkgName;
            }

            public void setStatusInfo(BeanStatus statusInfo) {
                this.statusInfo = statusInfo;
            }

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }
        }
    }
}
