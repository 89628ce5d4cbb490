/*
 * Holds one process-wide Room database, train.db, whose only table is Alarm. init must run before
 * getInstance, which returns null until then, and a later init call keeps the first instance. A
 * version change drops and rebuilds the tables instead of migrating them, and queries are allowed
 * on the main thread.
 */
package com.garritia.train.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.garritia.train.data.alarm.Alarm;
import com.garritia.train.data.alarm.AlarmDao;

@Database(entities = {Alarm.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static final String DB_NAME = "train.db";
    private static volatile AppDatabase INSTANCE;

    public static void init(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context, AppDatabase.class, DB_NAME)
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();
        }
    }

    public static AppDatabase getInstance() {
        return INSTANCE;
    }

    public abstract AlarmDao alarmDao();
}
