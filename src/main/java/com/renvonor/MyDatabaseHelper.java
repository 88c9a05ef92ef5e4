/*
 * Keeps one SQLite table, mastertype, of autoincrement ids and names, in the database MyDatabase
 * at schema version 1. addMastertype inserts a single name, and getData returns a cursor over
 * every row's _id and name.
 */
package com.renvonor;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "MyDatabase";

    public MyDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE mastertype (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops the table together with all its rows before recreating it, so an upgrade loses
        // every stored name.
        db.execSQL("DROP TABLE IF EXISTS mastertype");
        onCreate(db);

    }

    public void addMastertype(String name) {
        ContentValues values = new ContentValues(1);
        values.put("name", name);
        System.out.println("name11111"+name);
        SQLiteDatabase db = getWritableDatabase();
        // insert returns -1 on failure instead of throwing.
        db.insert("mastertype", "name", values);
    }

    public Cursor getData() {
        System.out.println("getFriends");
        SQLiteDatabase db = getReadableDatabase();
        String[] columns = { "_id", "name" };

        // The caller owns the returned cursor and must close it.
        return db.query("mastertype", columns, null, null, null, null, null);
    }
}
