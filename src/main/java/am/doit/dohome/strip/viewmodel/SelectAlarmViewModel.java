/*
 * Publishes a selected Alarm to observers through LiveData; the value is null until something sets
 * it.
 */
package am.doit.dohome.strip.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garritia.train.data.alarm.Alarm;

public class SelectAlarmViewModel extends ViewModel {

    public MutableLiveData<Alarm> alarmChanged = new MutableLiveData<>(null);

}
