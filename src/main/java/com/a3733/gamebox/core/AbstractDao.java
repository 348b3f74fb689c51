/*
 * Maps one entity type to one SQLite table by round-tripping through Gson: toValues turns an
 * entity into a JSON tree and copies each declared column into ContentValues, and readEntity
 * rebuilds a JSON object from a cursor row for Gson to fill. A subclass supplies only the table
 * name and the columns, the first being the primary key. createTable and dropTable take the
 * database the open helper passes to its callbacks, while reads and writes open it through the
 * helper. QueryBuilder gathers ORDER BY and LIMIT and ends in the same query method as load and
 * loadAll.
 */
package com.a3733.gamebox.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * greenDAO 式的表访问：一张表一个实体，第一列是主键。实体与行之间经 Gson 的字段名互转，所以实体
 * 只需 Gson 字段，不需要专门的构造器或 setter。所有 SQL 的值都以参数传入。
 */
public abstract class AbstractDao<T> {

    /** 表的一列；列名就是实体的 Gson 字段名。 */
    public static class Property {
        public final String name;
        /**
         * SQLite type text that createTable writes after the quoted column name; nothing else
         * reads it.
         */
        final String sqlType;

        public Property(String name, String sqlType) {
            this.name = name;
            this.sqlType = sqlType;
        }
    }

    /** queryBuilder() 的结果：排序、条数，再 list()。 */
    public static class QueryBuilder<T> {
        private final AbstractDao<T> dao;
        private final StringBuilder orderBy = new StringBuilder();
        /**
         * Stays null until limit() is called, which leaves the query without a LIMIT clause.
         */
        private String limit;

        QueryBuilder(AbstractDao<T> dao) {
            this.dao = dao;
        }

        /**
         * Each call appends to the same clause, so orderDesc(a, b) builds "a" DESC,"b" DESC and a
         * later call adds further keys after those.
         */
        public QueryBuilder<T> orderDesc(Property... properties) {
            for (Property p : properties) {
                orderBy.append(orderBy.length() == 0 ? "" : ",").append('"').append(p.name).append("\" DESC");
            }
            return this;
        }

        public QueryBuilder<T> limit(int count) {
            limit = String.valueOf(count);
            return this;
        }

        public List<T> list() {
            // An empty order clause becomes null, so SQLite gets no ORDER BY and row order is
            // unspecified.
            return dao.query(null, null, orderBy.length() == 0 ? null : orderBy.toString(), limit);
        }
    }

    private static final Gson GSON = new Gson();

    private final SQLiteOpenHelper helper;
    private final Class<T> entityClass;
    private final String table;
    private final Property[] columns;

    /** columns[0] 是主键。 */
    protected AbstractDao(SQLiteOpenHelper helper, Class<T> entityClass, String table, Property... columns) {
        this.helper = helper;
        this.entityClass = entityClass;
        this.table = table;
        this.columns = columns;
    }

    void createTable(SQLiteDatabase db) {
        // For a table t with columns id TEXT and n INTEGER this builds CREATE TABLE IF NOT EXISTS
        // "t" ("id" TEXT PRIMARY KEY,"n" INTEGER); IF NOT EXISTS leaves an existing table and its
        // rows as they are.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(table).append("\" (");
        for (int i = 0; i < columns.length; i++) {
            sql.append(i == 0 ? "" : ",").append('"').append(columns[i].name).append("\" ").append(columns[i].sqlType);
            if (i == 0) sql.append(" PRIMARY KEY");
        }
        db.execSQL(sql.append(')').toString());
    }

    void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS \"" + table + "\"");
    }

    public long insertOrReplace(T entity) {
        // CONFLICT_REPLACE makes this an upsert on the primary key: SQLite deletes the row holding
        // the same key, then inserts the new one. Returns the row id, or -1 when the insert fails.
        return helper.getWritableDatabase().insertWithOnConflict(table, null, toValues(entity), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** 按主键读一行，没有则为 null。 */
    public T load(Object key) {
        // The key is bound as text; SQLite's column affinity converts it when the key column is
        // numeric. LIMIT 1 because the key is unique.
        List<T> list = query('"' + columns[0].name + "\"=?", new String[]{String.valueOf(key)}, null, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    /** 按写入顺序返回全部行。 */
    public List<T> loadAll() {
        // Unless the key column is an INTEGER primary key, which makes rowid the key itself, a row
        // rewritten by insertOrReplace gets a new rowid and so moves to the end of this list.
        return query(null, null, "rowid", null);
    }

    public void delete(T entity) {
        // The key is read through the same conversion insertOrReplace uses, so a numeric key is
        // matched in the form in which it was stored.
        Object key = toValues(entity).get(columns[0].name);
        helper.getWritableDatabase().delete(table, '"' + columns[0].name + "\"=?", new String[]{String.valueOf(key)});
    }

    public void deleteAll() {
        // Empties the table but keeps its schema.
        helper.getWritableDatabase().delete(table, null, null);
    }

    public QueryBuilder<T> queryBuilder() {
        return new QueryBuilder<>(this);
    }

    List<T> query(String selection, String[] args, String orderBy, String limit) {
        List<T> list = new ArrayList<>();
        // A null column list asks for every column; readEntity then picks out only the declared
        // ones by name.
        Cursor cursor = helper.getReadableDatabase().query(table, null, selection, args, null, null, orderBy, limit);
        try {
            while (cursor.moveToNext()) {
                list.add(readEntity(cursor));
            }
        } finally {
            // The cursor is closed even when Gson fails on a row; that exception still propagates
            // to the caller.
            cursor.close();
        }
        return list;
    }

    private T readEntity(Cursor cursor) {
        JsonObject json = new JsonObject();
        for (Property p : columns) {
            int i = cursor.getColumnIndex(p.name);
            // A column missing from the cursor, SQL NULL and BLOB values all fall to default and
            // add nothing, so Gson leaves that field at its starting value.
            switch (i < 0 ? Cursor.FIELD_TYPE_NULL : cursor.getType(i)) {
                case Cursor.FIELD_TYPE_INTEGER:
                    json.addProperty(p.name, cursor.getLong(i));
                    break;
                case Cursor.FIELD_TYPE_FLOAT:
                    json.addProperty(p.name, cursor.getDouble(i));
                    break;
                case Cursor.FIELD_TYPE_STRING:
                    json.addProperty(p.name, cursor.getString(i));
                    break;
                default:
                    break;
            }
        }
        // Gson matches JSON names to field names, so a column that matches no field is ignored.
        return GSON.fromJson(json, entityClass);
    }

    private ContentValues toValues(T entity) {
        JsonObject json = GSON.toJsonTree(entity).getAsJsonObject();
        ContentValues values = new ContentValues();
        for (Property p : columns) {
            JsonElement e = json.get(p.name);
            // A null or absent field is written as SQL NULL rather than skipped, so
            // insertOrReplace clears that column.
            if (e == null || e.isJsonNull()) {
                values.putNull(p.name);
            } else if (e.isJsonPrimitive() && ((JsonPrimitive) e).isNumber()) {
                Number n = e.getAsNumber();
                // Whole numbers are stored as long and the rest as double: 3.0 is stored as 3, 2.5
                // stays 2.5.
                if (n.doubleValue() == n.longValue()) values.put(p.name, n.longValue());
                else values.put(p.name, n.doubleValue());
            } else {
                // 字符串原样存，其余（布尔、对象）存为 Gson 能读回的文本
                values.put(p.name, e.isJsonPrimitive() ? e.getAsString() : e.toString());
            }
        }
        return values;
    }
}
