/*
 * Static shortcuts onto the AppDatabase singleton, so AppDatabase.init must have run first. Each
 * alarmDS call wraps a new AlarmDataSource around the shared DAO.
 */
package com.garritia.train.data;

import com.garritia.train.data.alarm.AlarmDataSource;

public class DataSource {

    public static void clearAll(){
        AppDatabase db = AppDatabase.getInstance();
        // Empties every entity table, which here means only Alarm.
        db.clearAllTables();
    }

    public static AlarmDataSource alarmDS(){
        AppDatabase db = AppDatabase.getInstance();
        return new AlarmDataSource(db.alarmDao());
    }
}
