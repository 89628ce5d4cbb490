/*
 * Holds the most recently picked mode, posted by the mode pages. It is null until the first pick.
 */
package am.doit.dohome.strip.page.mode;

import am.doit.dohome.strip.bean.Mode;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ModeVM extends ViewModel {
    // 选择的模式
    public MutableLiveData<Mode> modeChanged = new MutableLiveData<>(null);

}
