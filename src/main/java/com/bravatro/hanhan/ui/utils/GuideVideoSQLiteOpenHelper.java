/*
 * Stores a time string for each account and type pair in a local SQLite table, so callers can
 * record a close time and read it back later. insertData adds a row, updateData rewrites the time
 * of existing rows, hasData reports whether the pair has a row and getCloseTime returns its time.
 * insert does not look for an existing pair, so a caller uses hasData to choose between insert and
 * update.
 */
package com.bravatro.hanhan.ui.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

public class GuideVideoSQLiteOpenHelper extends SQLiteOpenHelper {

    private static String name="guide.db";
    private static Integer version=1;

    public GuideVideoSQLiteOpenHelper(Context context){
        super(context,name,null,version);
    }
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // time is kept as text in whatever format callers supply; nothing here parses it.
        String sql="create table guide(id integer primary key autoincrement,account long,type integer,time varchar(200))";
        sqLiteDatabase.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
    //插入数据
    public void insertData(long account,int type,String time){
        // A non-positive account or an empty time writes nothing; for example, account 0 is
        // ignored.
        if (account<=0||TextUtils.isEmpty(time)){
            return;
        }
        SQLiteDatabase sql=getWritableDatabase();
        sql.execSQL("insert into guide(account,type,time)values(?,?,?)",new Object[]{account,type,time});
        sql.close();

    }
    //修改数据
    public void updateData(long account,int type,String time){
        if (account<=0||TextUtils.isEmpty(time)){
            return;
        }
        SQLiteDatabase sql=getWritableDatabase();
        // Changes every row for the pair. If none exists, nothing is written and no row is
        // created.
        sql.execSQL("update guide set time=? where account=? and type=?",new Object[]{time,account,type});
        sql.close();

    }

    //查询数据
    public boolean hasData(long account,int type) {
        if (account<=0){
            return false;
        }
        boolean hasData=false;
        SQLiteDatabase sql=getWritableDatabase();
        // Both values are bound as strings, for example account 42 and type 1 become "42" and "1".
        // moveToNext returns true exactly when at least one row matched.
        Cursor cursor=sql.rawQuery("select time from guide where account =? and type=?",new String[]{String.valueOf(account),String.valueOf(type)});
        if (cursor==null){
            return false;
        }
        hasData=cursor.moveToNext();
        cursor.close();
        return hasData;

    }
    //获取关闭时间
    public String getCloseTime(long account,int type){
        String closeTime="";
        if (account<=0){
            return closeTime;
        }

        SQLiteDatabase sql=getWritableDatabase();
        Cursor cursor=sql.rawQuery("select time from guide where account =? and type=?",new String[]{String.valueOf(account),String.valueOf(type)});
        if (cursor==null){
            return closeTime;
        }
        // If several rows match, the loop keeps the last one read. With no match the result is the
        // empty string, the same as for a non-positive account.
        while (cursor.moveToNext()){
            closeTime=cursor.getString(cursor.getColumnIndex("time"));
        }
        cursor.close();
        return closeTime;
    }

}
