/*
 * Keeps one OrmLiteSqliteOpenHelper for android_zhisheng.db at version 1 and, when the file is
 * first created, adds the OrderDetailData table if it is absent. The private constructor leaves
 * getHelper as the only way in; RegionSelectActivity uses it for raw reads of the regions table.
 */
package com.lorvevel.zhisheng.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.lorvevel.zhisheng.main.order.detail.OrderDetailData;
import com.lorvevel.zhisheng.utils.LogUtil;

import java.sql.SQLException;

/**
 * ORMLite helper of android_zhisheng.db. GApplication copies the bundled database from the assets
 * over the file this helper creates, which brings the region table along.
 */
public class DataBaseHelper extends OrmLiteSqliteOpenHelper {
    public static final String DATABASE_NAME = "android_zhisheng.db";
    private static final int DATABASE_VERSION = 1;
    private static DataBaseHelper instance;
    private final Context appContext;

    private DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Kept so getHelper can tell whether the instance belongs to the current application
        // context.
        appContext = context;
    }

    /**
     * One helper per application.
     */
    public static synchronized DataBaseHelper getHelper(Context context) {
        // The application context, so the helper never holds an activity.
        Context appContext = context.getApplicationContext();
        // Under the class lock, a new helper is made only when none exists or the application
        // context differs; otherwise callers share one.
        if (instance == null || instance.appContext != appContext) {
            instance = new DataBaseHelper(appContext);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // IfNotExists, so a file that already has the table does not fail here.
            TableUtils.createTableIfNotExists(connectionSource, OrderDetailData.class);
        } catch (SQLException e) {
            // The failure is only logged; the database still opens without the table.
            LogUtil.e("db", e.getMessage());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }
}
