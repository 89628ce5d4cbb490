/*
 * Publishes an integer week value through LiveData, starting at zero.
 */
package am.doit.dohome.strip.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SelectWeekModel extends ViewModel {

    public MutableLiveData<Integer> weeksChanged = new MutableLiveData<>(0);

}
