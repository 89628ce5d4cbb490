package com.garritia.train.data;

import static org.junit.Assert.assertEquals;

import am.doit.dohome.strip.host.Host;

import com.garritia.train.data.alarm.Alarm;
import com.garritia.train.data.alarm.AlarmDataSource;

import io.reactivex.rxjava3.subscribers.TestSubscriber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmDataTest {
    private static Alarm alarm(long id, int hour) {
        final Alarm alarm = new Alarm(hour, 15, 0x41, true, false);
        alarm.setId(id);
        return alarm;
    }

    /** The hours of the list the observer got last, once it has count lists. */
    private static List<Integer> hours(TestSubscriber<List<Alarm>> observer, int count) throws InterruptedException {
        observer.awaitCount(count);
        observer.assertValueCount(count);
        final List<Integer> hours = new ArrayList<>();
        for (Alarm alarm : observer.values().get(count - 1)) {
            hours.add(alarm.getHour());
        }
        return hours;
    }

    @Test
    public void alarmsAreObservedReplacedDeletedClearedAndKept() throws InterruptedException {
        // The app's Initializer opens the database as the process starts.
        Host.startProcess();
        final AlarmDataSource alarms = DataSource.alarmDS();
        final TestSubscriber<List<Alarm>> observer = alarms.observeList().test();
        assertEquals(List.of(), hours(observer, 1));
        alarms.insert(alarm(1, 7), alarm(2, 8));
        assertEquals(List.of(7, 8), hours(observer, 2));
        alarms.insert(alarm(1, 9));
        assertEquals(List.of(9, 8), hours(observer, 3));
        final Alarm read = observer.values().get(2).get(0);
        assertEquals(15, read.getMinute());
        assertEquals(0x41, read.getWeeks());
        assertEquals(Alarm.ACTION.OFF, read.getAction());
        alarms.delete(alarm(2, 0));
        assertEquals(List.of(9), hours(observer, 4));
        alarms.clear();
        assertEquals(List.of(), hours(observer, 5));

        alarms.inserts(List.of(alarm(3, 10), alarm(4, 11)));
        assertEquals(List.of(10, 11), hours(observer, 6));
        observer.cancel();
        // A new process opens the same file.
        Host.startProcess();
        final TestSubscriber<List<Alarm>> again = DataSource.alarmDS().observeList().test();
        assertEquals(List.of(10, 11), hours(again, 1));
        DataSource.clearAll();
        assertEquals(List.of(), hours(again, 2));
    }
}
