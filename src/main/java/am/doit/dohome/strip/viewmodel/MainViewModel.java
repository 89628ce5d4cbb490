package am.doit.dohome.strip.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MainViewModel extends ViewModel {

    /**
     * Starts at 6 and powered on, so observers get these values before any device reports its own.
     */
    public MutableLiveData<Integer> deviceTypeChanged = new MutableLiveData<>(6);
    public MutableLiveData<Boolean> powerChanged = new MutableLiveData<>(true);

}
