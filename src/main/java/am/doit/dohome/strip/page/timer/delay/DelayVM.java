/*
 * Activity-scoped channel for delay edits; null means delete, and it starts as null.
 */
package am.doit.dohome.strip.page.timer.delay;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garritia.train.data.delay.Delay;

public class DelayVM extends ViewModel {

    public MutableLiveData<Delay> delayChanged = new MutableLiveData<>(null);
}
