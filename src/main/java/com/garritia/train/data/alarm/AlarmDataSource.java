/*
 * Forwards each call unchanged to the AlarmDao it is built with, giving callers one object for
 * alarm storage; DataSource.alarmDS constructs it around the shared database's DAO.
 */
package com.garritia.train.data.alarm;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

public class AlarmDataSource {
    private final AlarmDao dao;

    public AlarmDataSource(AlarmDao dao) {
        this.dao = dao;
    }

    public void insert(Alarm... alarms){
        dao.insert(alarms);
    }

    public void inserts(List<Alarm> alarms) {
        dao.inserts(alarms);
    }

    public void delete(Alarm alarm) {
        dao.delete(alarm);
    }

    public void clear() {
        dao.clear();
    }

    public Flowable<List<Alarm>> observeList() {
        return dao.observeList();
    }

}
