/*
 * Ties the login history bean to table BEAN_USER_LOGIN through AbstractDao. The columns are handed
 * to the super constructor in the order Username, Password, Avatar, each stored as TEXT.
 */
package com.a3733.gamebox.bean.local;

import android.database.sqlite.SQLiteOpenHelper;

import com.a3733.gamebox.core.AbstractDao;

/**
 * 登录记录表，主键是用户名；密码以 Base64 存。
 */
public class BeanUserLoginDao extends AbstractDao<BeanUserLogin> {

    public static class Properties {
        public static final Property Username = new Property("username", "TEXT");
        public static final Property Password = new Property("password", "TEXT");
        public static final Property Avatar = new Property("avatar", "TEXT");
    }

    public BeanUserLoginDao(SQLiteOpenHelper helper) {
        // The first Property given is Username, the table's key.
        super(helper, BeanUserLogin.class, "BEAN_USER_LOGIN", Properties.Username, Properties.Password, Properties.Avatar);
    }
}
