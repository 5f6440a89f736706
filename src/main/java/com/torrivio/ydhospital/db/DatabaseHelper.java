package com.torrivio.ydhospital.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.torrivio.ydhospital.app.MyApplication;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "ydhospital.db";
    private static final int DB_VERSION = 1;

    /**
     * Column names of TABLE_CONFIG; toString() is the name used in SQL.
     */
    public enum ENUM_CONFIG {
        COLUMN_NAME
    }

    private static DatabaseHelper mInstance;
    private SQLiteDatabase mDatabase;
    private int mOpenCounter;

    private DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Uses the application context, so MyApplication.onCreate must have run.
     */
    public synchronized static DatabaseHelper getInstance() {
        if (mInstance == null) {
            mInstance = new DatabaseHelper(MyApplication.applicationContext);
        }
        return mInstance;
    }

    /**
     * Column order matters: DbOperator inserts with "values(?,...)" and reads by column index.
     * Each table has a key, and a row saved again under a stored key replaces the stored one (the
     * trigger removes it before DbOperator's "insert or ignore"), so a new contact-list version
     * and changed doctors are kept.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        String key = ENUM_CONFIG.COLUMN_NAME.toString();
        db.execSQL("create table TABLE_CONFIG(" + key + " text primary key, value text);");
        db.execSQL("create table TABLE_CONTACTS(doctor_id text, doctor_name text, photo text, phone text, "
                + "department_name text, LOGON_NAME text primary key);");
        db.execSQL("create table TABLE_PATIENTS(PHONE text primary key, user_name text, user_nick text, sex text);");
        db.execSQL("create trigger CONFIG_REPLACE before insert on TABLE_CONFIG begin delete from TABLE_CONFIG where "
                + key + " = new." + key + "; end;");
        db.execSQL("create trigger CONTACTS_REPLACE before insert on TABLE_CONTACTS begin delete from TABLE_CONTACTS "
                + "where LOGON_NAME = new.LOGON_NAME; end;");
        db.execSQL("create trigger PATIENTS_REPLACE before insert on TABLE_PATIENTS begin delete from TABLE_PATIENTS "
                + "where PHONE = new.PHONE; end;");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Every call must be paired with closeDatabase. Overlapping pairs (on different threads) share
     * one connection.
     */
    public synchronized SQLiteDatabase openDatabase() {
        mOpenCounter++;
        if (mOpenCounter == 1) {
            mDatabase = getWritableDatabase();
        }
        return mDatabase;
    }

    /**
     * Closes the connection only when the last open pair ends.
     */
    public synchronized void closeDatabase() {
        mOpenCounter--;
        if (mOpenCounter == 0) {
            mDatabase.close();
        }
    }
}
