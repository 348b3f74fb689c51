/*
 * Binds BeanIP to table BEAN_IP through AbstractDao, describing each column as a Property whose
 * name matches a BeanIP field and whose type is a SQLite type.
 */
package com.a3733.gamebox.bean;

import android.database.sqlite.SQLiteOpenHelper;

import com.a3733.gamebox.core.AbstractDao;

/**
 * BeanIP 表，主键是 ip。
 */
public class BeanIPDao extends AbstractDao<BeanIP> {

    public static class Properties {
        public static final Property Ip = new Property("ip", "TEXT");
        public static final Property Data = new Property("data", "TEXT");
        public static final Property Status = new Property("status", "INTEGER");
    }

    public BeanIPDao(SQLiteOpenHelper helper) {
        super(helper, BeanIP.class, "BEAN_IP", Properties.Ip, Properties.Data, Properties.Status);
    }
}
