/*
 * Room DAO for the Alarm table. Inserts replace any row with the same id, delete matches by
 * primary key, clear empties the table, and observeList streams the whole table as a Flowable.
 */
package com.garritia.train.data.alarm;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

@Dao
public interface AlarmDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Alarm... alarms);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void inserts(List<Alarm> alarms);

    @Delete
    void delete(Alarm alarm);

    @Query("DELETE FROM Alarm")
    void clear();

    @Query("SELECT * FROM Alarm")
    Flowable<List<Alarm>> observeList();
}
