/*
 * Wraps one flag: data holds a DataBean whose primitive boolean reads false when unset, so a
 * missing value counts as not returning.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Whether the user counts as a returning user.
 */
public class JBeanUserRegression extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returning-user state, handed to OldUserComeBackDialog.
     */
    public static class DataBean implements Serializable {

        /**
         * 是否为回归用户
         */
        private boolean isRegression;

        /**
         * The getter is named isRegression and the setter setIsRegression; both use the same
         * field.
         */
        public boolean isRegression() {
            return isRegression;
        }

        public void setIsRegression(boolean isRegression) {
            this.isRegression = isRegression;
        }
    }
}
