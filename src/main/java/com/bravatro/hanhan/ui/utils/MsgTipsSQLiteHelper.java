/*
 * Keeps account strings in a local SQLite table in msg.db, so callers can record an account and
 * later ask whether it was recorded. onCreate builds the table on first open. insertData and
 * hasData each get their own database handle for a single statement.
 */
package com.bravatro.hanhan.ui.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

public class MsgTipsSQLiteHelper extends SQLiteOpenHelper {

    private static String name="msg.db";//数据库名称
    private static Integer version=1;//数据库版本

    public MsgTipsSQLiteHelper(Context context){
        super(context,name,null,version);
    }
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // The autoincrement id is the only key, so the same account can be stored in several rows;
        // hasData needs just one.
        String sql="create table msg(id integer primary key autoincrement,account varchar(200))";
        sqLiteDatabase.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
    //插入数据
    public void insertData(String account){
        // Null or empty accounts are not stored, matching hasData reporting false for them.
        if (TextUtils.isEmpty(account)){
            return;
        }
        SQLiteDatabase sql=getWritableDatabase();
        sql.execSQL("insert into msg(account) values(?);",new Object[]{account});
        sql.close();
    }
    //查询数据
    public boolean hasData(String account) {
       if (TextUtils.isEmpty(account)){
           return false;
       }
        boolean hasData=false;
        SQLiteDatabase sql=getReadableDatabase();
        Cursor cursor=sql.rawQuery("select id as _id,account from msg where account like ? order by id desc",new String[]{account});
        if (cursor==null){
            return false;
        }
        // Only the count of matching rows is used, so the selected columns and their order do not
        // change the result.
        int itemCount = cursor.getCount();
        cursor.close();
        if (itemCount>0){
            hasData=true;
        }
        return hasData;
    }

}
