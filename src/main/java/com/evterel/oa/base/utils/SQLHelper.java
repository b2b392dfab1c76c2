/*
 * Keeps scanned assets in a one-table SQLite database. Rows are added one by one, read back as
 * CapitalBean objects sorted by _id, and removed either one by id or all at once. One shared
 * helper, built on the application context, serves every caller.
 */
package com.evterel.oa.base.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evterel.oa.BaseApplication;
import com.evterel.oa.workspace.capital.bean.CapitalBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 资产盘点的本地暂存：扫码或已加载的资产（CapitalBean）存在本地数据库，提交或离开页面时清空
 */
public class SQLHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "capital_scan.db";
    private static final String TABLE = "capital";
    private static SQLHelper instance;

    /**
     * Creation is locked on the class and checked again inside the lock.
     */
    public static SQLHelper sharedInstance() {
        if (instance == null) {
            synchronized (SQLHelper.class) {
                if (instance == null) {
                    instance = new SQLHelper(BaseApplication.getInstance());
                }
            }
        }
        return instance;
    }

    private SQLHelper(Context context) {
        // Version 1; onCreate runs only when the database file does not exist yet.
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, number_str TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * 新增一条；id 为空时由数据库生成
     */
    public void addSingleCapital(CapitalBean bean) {
        ContentValues values = new ContentValues();
        if (bean.getId() != null) {
            // A caller-given id is stored as the key. If it clashes with an existing row, insert
            // returns -1 and the row is not added.
            values.put("_id", bean.getId());
        }
        values.put("name", bean.getName());
        values.put("number_str", bean.getNumber_str());
        getWritableDatabase().insert(TABLE, null, values);
    }

    /**
     * 全部暂存的资产，按加入顺序
     */
    public List<CapitalBean> getAllCapital() {
        List<CapitalBean> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"_id", "name", "number_str"},
                null, null, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                // Column indexes follow the projection order: _id, name, number_str.
                list.add(new CapitalBean(cursor.getLong(0), cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // The cursor is closed in finally, so a failing read does not leave it open.
            cursor.close();
        }
        return list;
    }

    public void deleteSingleCapital(Long id) {
        // A null id becomes the text "null", which matches no row.
        getWritableDatabase().delete(TABLE, "_id = ?", new String[]{String.valueOf(id)});
    }

    public void cleanAll() {
        // A null where clause removes every row but keeps the table.
        getWritableDatabase().delete(TABLE, null, null);
    }
}
