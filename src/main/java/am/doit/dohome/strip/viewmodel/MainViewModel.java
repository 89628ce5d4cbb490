package am.doit.dohome.strip.viewmodel;

import am.doit.dohome.strip.bean.StripDevice;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MainViewModel extends ViewModel {

    /**
     * Starts at the RGBCW group and powered on, so observers get these values before any device reports its own.
     */
    public MutableLiveData<Integer> deviceTypeChanged = new MutableLiveData<>(StripDevice.DeviceGroup.LIGHT_RGBCW);
    public MutableLiveData<Boolean> powerChanged = new MutableLiveData<>(true);

}
