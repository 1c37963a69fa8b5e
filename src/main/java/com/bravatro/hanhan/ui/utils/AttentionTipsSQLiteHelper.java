/*
 * Keeps a local SQLite list of account strings so callers can record an account and later ask
 * whether it was recorded. The constructor names attention.db at version 1, and the framework runs
 * onCreate to build the table the first time a database is opened. insertData and hasData each get
 * their own database handle and use it for one statement.
 */
package com.bravatro.hanhan.ui.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

public class AttentionTipsSQLiteHelper extends SQLiteOpenHelper {

    private static String name="attention.db";//数据库名称
    private static Integer version=1;//数据库版本

    public AttentionTipsSQLiteHelper(Context context){
        super(context,name,null,version);
    }
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Each insert gets a new autoincrement id, and account has no unique constraint, so
        // recording the same account twice stores two rows; hasData only checks that at least one
        // matches.
        String sql="create table attention(id integer primary key autoincrement,account varchar(200))";
        sqLiteDatabase.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
    //插入数据
    public void insertData(String account){
        // Null or empty accounts are never stored, which matches hasData returning false for them.
        if (TextUtils.isEmpty(account)){
            return;
        }
        SQLiteDatabase sql=getWritableDatabase();
        sql.execSQL("insert into attention(account) values(?);",new Object[]{account});
        sql.close();
    }
    //查询数据
    public boolean hasData(String account) {
       if (TextUtils.isEmpty(account)){
           return false;
       }
        boolean hasData=false;
        SQLiteDatabase sql=getReadableDatabase();
        Cursor cursor=sql.rawQuery("select id as _id,account from attention where account like ? order by id desc",new String[]{account});
        if (cursor==null){
            return false;
        }
        // Only the number of matching rows decides the result, so the id ordering in the query
        // does not affect it.
        int itemCount = cursor.getCount();
        cursor.close();
        if (itemCount!=0){
            hasData=true;
        }
        return hasData;
    }

}
