/*
 * Holds one Alarm in observable LiveData so screens sharing this ViewModel see changes; it starts
 * as null.
 */
package am.doit.dohome.strip.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garritia.train.data.alarm.Alarm;

public class AlarmViewModel extends ViewModel {

    public MutableLiveData<Alarm> alarmChanged = new MutableLiveData<>(null);

}
