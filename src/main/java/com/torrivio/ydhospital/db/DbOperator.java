/*
 * Keeps doctor contacts, patients and key/value settings in local SQLite tables behind one shared
 * DbOperator instance. Each Observable method opens the database when subscribed, runs its query
 * or insert, emits a single result, and closes the database in a finally block. The list savers
 * flatten beans into string rows and hand them to insertDataArray, which writes every row in one
 * transaction. getDoctor and getPatient instead run on the caller's thread and return the bean
 * directly.
 */
package com.torrivio.ydhospital.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import appframe.utils.LogUtils;

import com.torrivio.ydhospital.model.DoctorBean;
import com.torrivio.ydhospital.model.MyPatientBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DbOperator implements DbOperations {
    DatabaseHelper mDbHelper;
    /**
     * Lazily created single instance, shared by every caller through getInstance.
     */
    private static DbOperator mInstance;

    private DbOperator() {
        mDbHelper = DatabaseHelper.getInstance();
    }

    /**
     * The method is synchronized so that two threads calling it at once cannot each create their
     * own DbOperator.
     */
    public synchronized static DbOperator getInstance() {
        if (mInstance == null) {
            mInstance = new DbOperator();
        }
        return mInstance;
    }

    @Override
    public Observable<String> getConfigValue(final String key) {
        // Nothing runs until the Observable is subscribed, and the work is repeated for each
        // subscriber.
        return applySchedulers(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                SQLiteDatabase db = mDbHelper.openDatabase();
                Cursor cursor = null;
                String value = null;
                try {
                    // Only the name column is bound as a parameter, so the key is passed as data
                    // rather than built into the SQL text.
                    cursor = db.rawQuery("select * from TABLE_CONFIG where " + DatabaseHelper.ENUM_CONFIG.COLUMN_NAME
                            .toString() + "=?;", new String[]{String.valueOf(key)});
                    // Only the first matching row is read. If several rows share the key, the rest
                    // are ignored.
                    if (cursor.moveToNext()) {
                        value = cursor.getString(1);     //获取第二列的值,列的索引从0开始
                    }
                    // A missing key, a null value and an empty value all come back as "0". Callers
                    // therefore cannot tell a stored "0" from an absent one.
                    if (TextUtils.isEmpty(value)) {
                        value = "0";
                    }
                    e.onNext(value);
                    e.onComplete();
                } catch (Exception ex) {
                    e.onError(ex);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                    // The database is closed even when the query throws, so every openDatabase in
                    // this method is matched by a closeDatabase.
                    mDbHelper.closeDatabase();
                }
            }
        }));
    }

    @Override
    public Observable<Boolean> saveConfigValue(final String key, final String value) {
        return applySchedulers(Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                SQLiteDatabase db = mDbHelper.openDatabase();
                try {
                    String[] params = new String[]{key, value};
                    // The pair becomes one two-column row written with "insert or ignore". A row
                    // that breaks a table constraint is skipped without error, and true is still
                    // emitted.
                    inputData(db, "TABLE_CONFIG", params);
                    e.onNext(true);
                    e.onComplete();
                } catch (Exception ex) {
                    e.onError(ex);
                } finally {
                    mDbHelper.closeDatabase();
                }
            }
        }));
    }

    @Override
    public Observable<List<DoctorBean>> getContactList() {
        return applySchedulers(Observable.create(new ObservableOnSubscribe<List<DoctorBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DoctorBean>> e) throws Exception {
                SQLiteDatabase db = mDbHelper.openDatabase();
                Cursor cursor = null;
                List<DoctorBean> list = new ArrayList<>();
                try {
                    // Columns are read by position below, so the table's column order must match
                    // the setter order (id, name, photo, phone, department, logon name).
                    cursor = db.rawQuery("select * from TABLE_CONTACTS;", null);
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            DoctorBean bean = new DoctorBean();
                            bean.setDoctor_id(cursor.getString(0));    //获取第一列的值,第一列的索引从0开始
                            bean.setDoctor_name(cursor.getString(1));
                            bean.setPhoto(cursor.getString(2));
                            bean.setPhone(cursor.getString(3));
                            bean.setDepartment_name(cursor.getString(4));
                            bean.setLogon_name(cursor.getString(5));
                            list.add(bean);
                        }
                    }
                    // An empty table emits an empty list, not an error.
                    e.onNext(list);
                    e.onComplete();
                } catch (Exception ex) {
                    e.onError(ex);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                    mDbHelper.closeDatabase();
                }
            }
        }));
    }

    /**
     * Runs synchronously on the calling thread. Each matching row overwrites the bean, so the last
     * row wins. It returns null when nothing matches or the query throws, and the exception is
     * only printed.
     */
    public DoctorBean getDoctor(String logon_name) {
        SQLiteDatabase db = mDbHelper.openDatabase();
        Cursor cursor = null;
        DoctorBean bean = null;
        try {
            cursor = db.rawQuery("select * from TABLE_CONTACTS  WHERE LOGON_NAME = ?", new String[]{logon_name});
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    bean = new DoctorBean();
                    bean.setDoctor_id(cursor.getString(0));    //获取第一列的值,第一列的索引从0开始
                    bean.setDoctor_name(cursor.getString(1));
                    bean.setPhoto(cursor.getString(2));
                    bean.setPhone(cursor.getString(3));
                    bean.setDepartment_name(cursor.getString(4));
                    bean.setLogon_name(cursor.getString(5));

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            mDbHelper.closeDatabase();
        }
        return bean;
    }

    @Override
    public Observable<Boolean> saveContactList(final List<DoctorBean> list) {
        return applySchedulers(Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                SQLiteDatabase db = mDbHelper.openDatabase();
                try {
                    // Each bean becomes a fixed six-column row in the order that getContactList
                    // reads back.
                    String[][] params = new String[list.size()][6];
                    for (int i = 0; i < params.length; i++) {
                        DoctorBean bean = list.get(i);
                        params[i][0] = bean.getDoctor_id();
                        params[i][1] = bean.getDoctor_name();
                        params[i][2] = bean.getPhoto();
                        // The stored phone gets "_p" appended, so "13800000000" is saved as
                        // "13800000000_p". A null phone becomes the text "null_p" through string
                        // concatenation.
                        params[i][3] = bean.getPhone() + "_p";
                        params[i][4] = bean.getDepartment_name();
                        params[i][5] = bean.getLogon_name();
                    }
                    // Every contact is inserted in a single transaction. An empty list writes
                    // nothing but still emits true.
                    insertDataArray(db, "TABLE_CONTACTS", params);
                    e.onNext(true);
                    e.onComplete();
                } catch (Exception ex) {
                    e.onError(ex);
                } finally {
                    mDbHelper.closeDatabase();
                }
            }
        }));
    }

    /**
     * Matches the phone column exactly and returns the last matching row, or null when there is no
     * match or on error.
     */
    public MyPatientBean getPatient(String phone) {
        SQLiteDatabase db = mDbHelper.openDatabase();
        Cursor cursor = null;
        MyPatientBean bean = null;
        try {
            cursor = db.rawQuery("select * from TABLE_PATIENTS WHERE PHONE = ?", new String[]{phone});
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    bean = new MyPatientBean();
                    bean.phone = cursor.getString(0);    //获取第一列的值,第一列的索引从0开始
                    bean.user_name = cursor.getString(1);
                    bean.user_nick = cursor.getString(2);
                    // String concatenation turns a null column into the four-letter text "null",
                    // so sex is never null on a found bean.
                    bean.sex = "" + cursor.getString(3);

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            mDbHelper.closeDatabase();
        }
        return bean;
    }

    @Override
    public Observable<Boolean> savePatientList(final List<MyPatientBean> list) {
        return applySchedulers(Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                SQLiteDatabase db = mDbHelper.openDatabase();
                try {
                    String[][] params = new String[list.size()][4];
                    for (int i = 0; i < params.length; i++) {
                        MyPatientBean bean = list.get(i);
                        // As with contacts, the stored phone gets the "_p" suffix. The row order
                        // is phone, user name, nickname, sex.
                        params[i][0] = bean.phone + "_p";
                        params[i][1] = bean.user_name;
                        params[i][2] = bean.user_nick;
                        params[i][3] = bean.sex;
                    }
                    insertDataArray(db, "TABLE_PATIENTS", params);
                    e.onNext(true);
                    e.onComplete();
                } catch (Exception ex) {
                    e.onError(ex);
                } finally {
                    mDbHelper.closeDatabase();
                }
            }
        }));
    }

    /**
     * Wraps one row in a one-row 2D array so that single inserts share insertDataArray's statement
     * building and transaction.
     */
    public void inputData(SQLiteDatabase db, String tableName, String[] data) {
        String[][] params = new String[1][data.length];
        System.arraycopy(data, 0, params[0], 0, data.length);
        insertDataArray(db, tableName, params);
    }

    public void insertDataArray(SQLiteDatabase db, String tableName, String[][] data) {
        int length = data.length;
        // With no rows it returns before starting a transaction.
        if (length < 1) {
            return;
        }
        String[] sql = new String[length];
        for (int i = 0; i < sql.length; i++) {
            // One "?" is added per value in the row, then the trailing comma is cut off. A
            // four-value row gives "insert or ignore into T values(?,?,?,?);".
            sql[i] = "insert or ignore into " + tableName + " values(";
            for (String s : data[i]) {
                sql[i] += "?,";
            }
            sql[i] = sql[i].substring(0, sql[i].length() - 1);
            sql[i] += ");";
        }
        // The inserts for all rows are grouped in one transaction, so they are committed together
        // when endTransaction runs after setTransactionSuccessful.
        db.beginTransaction();//开始事务
        for (int i = 0; i < sql.length; i++) {
            LogUtils.d("insert sql:" + sql[i]);
            // null values are stored as SQL NULL
            Object[] args = new Object[data[i].length];
            for (int j = 0; j < args.length; j++) {
                args[j] = data[i][j];
            }
            // Values are bound as arguments rather than spliced into the SQL text, so quotes
            // inside names or phones need no escaping.
            db.execSQL(sql[i], args);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * 添加上线程调度
     */
    protected <T> Observable<T> applySchedulers(final Observable<T> upstream) {
        // Subscription work runs on the IO scheduler and results are delivered on the Android main
        // thread, so subscribers can update views directly.
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
