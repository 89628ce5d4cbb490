/*
 * Screen that sets the strip's line order and its IC count. Each value is saved through SpUtils
 * before StripManager sends it, and both saved values are loaded back into the controls when the
 * screen opens. The order button shows a selected state after sending, and picking another tab
 * clears it to mark the choice as unsent.
 */
package am.doit.dohome.strip.page.ic;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.databinding.ActivityMagicOrderSettingBinding;
import am.doit.dohome.strip.page.base.BaseActivity;
import am.doit.dohome.strip.service.StripManager;
import am.doit.dohome.strip.util.SpUtils;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;

import com.google.android.material.tabs.TabLayout;

public class MagicOrderSettingActivity extends BaseActivity<ActivityMagicOrderSettingBinding> {
    private static final String TAG = "Act.ic";

    @Override
    protected ActivityMagicOrderSettingBinding getViewBinding(LayoutInflater inflater) {
        return ActivityMagicOrderSettingBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(R.string.title_rgbOrderSetting);
        vb.btnSendLineOrder.setSelected(false);
        vb.btnSendLineOrder.setOnClickListener(v -> {
            vb.btnSendLineOrder.setSelected(true);
            // Tab positions are 0-based: with the third tab chosen, 2 is saved and 3 is sent.
            int selected = vb.icLineOrderSetting.getSelectedTabPosition();
            SpUtils.setMagicLineCount(selected);
            // The device expects a 1-based order value
            StripManager.getInstance().IcOrder(selected + 1);
        });
        vb.icLineOrderSetting.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vb.btnSendLineOrder.setSelected(false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        vb.btnSend.setOnClickListener(v -> {
            String s = vb.etIcLineLength.getText().toString();
            int count;
            try {
                // Empty or non-numeric text ends up as -1, which the range check below rejects.
                count = Integer.parseInt(s);
            } catch (NumberFormatException e) {
                Log.e(TAG, e.toString());
                count = -1;
            }
            // The accepted range is 16 to 2048 inclusive: "15" shows the toast, "2048" is saved
            // and sent.
            if (count < 16 || count > 2048) {
                showToast(R.string.invalid_data);
                return;
            }
            SpUtils.setMagicIcCount(count);
            StripManager.getInstance().IcLength(count);
        });
        // The saved count is put in before the watcher is added, so this fill does not change the
        // button's enabled state.
        int count = SpUtils.getMagicIcCount();
        vb.etIcLineLength.setText(String.valueOf(count));
        vb.etIcLineLength.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only empty text or exactly "0" disables sending; "00" or "5" still enable it and
                // are caught by the range check on click.
                vb.btnSend.setEnabled(s.length() > 0 && !"0".equals(s.toString()));
            }
        });

        // The tab listener is already in place, so restoring the tab also clears the button's
        // selected state; getTabAt returns null for an index out of range, and then no tab is
        // chosen.
        int index = SpUtils.getMagicLineCount();
        TabLayout.Tab tab = vb.icLineOrderSetting.getTabAt(index);
        if (tab != null) {
            tab.select();
        }
    }
}
