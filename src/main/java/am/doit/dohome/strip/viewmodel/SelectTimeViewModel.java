/*
 * Publishes a StripTime through LiveData; observers first receive a freshly constructed StripTime,
 * not null.
 */
package am.doit.dohome.strip.viewmodel;

import am.doit.dohome.strip.bean.StripTime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SelectTimeViewModel extends ViewModel {

    public MutableLiveData<StripTime> stripTimeChanged = new MutableLiveData<>(new StripTime());

}
