/*
 * Screen that picks the strip's RGB order from tabs, saving the 0-based position through SpUtils
 * and sending it 1-based through StripManager. On opening, the saved position selects its tab
 * again. The send button shows a selected state after sending until another tab is picked.
 */
package am.doit.dohome.strip.page.ic;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.databinding.ActivityRgbOrderSettingBinding;
import am.doit.dohome.strip.page.base.BaseActivity;
import am.doit.dohome.strip.service.StripManager;
import am.doit.dohome.strip.util.SpUtils;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.tabs.TabLayout;

public class RgbOrderSettingActivity extends BaseActivity<ActivityRgbOrderSettingBinding> {
    private static final String TAG = "Act.ic";

    @Override
    protected ActivityRgbOrderSettingBinding getViewBinding(LayoutInflater inflater) {
        return ActivityRgbOrderSettingBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(R.string.title_rgbOrderSetting);
        // Starts unselected, so the button shows the current tab as unsent until it is clicked.
        vb.btnSend.setSelected(false);
        vb.btnSend.setOnClickListener(v -> {
            vb.btnSend.setSelected(true);
            int selected = vb.icLineOrderSetting.getSelectedTabPosition();
            // For example, the first tab saves 0 and sends 1.
            SpUtils.setRgbIcIndex(selected);
            // The device expects a 1-based order value
            StripManager.getInstance().IcOrder(selected + 1);
        });
        vb.icLineOrderSetting.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vb.btnSend.setSelected(false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The listener is already added, so selecting this tab clears the button state; an index
        // with no tab leaves the layout's default selection.
        int index = SpUtils.getRgbIcIndex();
        TabLayout.Tab tab = vb.icLineOrderSetting.getTabAt(index);
        if (tab != null) {
            tab.select();
        }
    }

}
