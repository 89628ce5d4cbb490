/*
 * Drives the lighting-mode page: the device type reported through MainViewModel picks which set of
 * effect pages fills the ViewPager2, with tabs linked to it by a TabLayoutMediator. The brightness
 * and speed sliders push the current mode to the strip through StripManager. The mode itself comes
 * from ModeVM, and until a non-null one arrives send() does nothing. Each device-type switch
 * detaches the old mediator, rebuilds fragmentList and a new adapter, then jumps to the first page
 * without animation.
 */
package am.doit.dohome.strip.page;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.bean.Mode;
import am.doit.dohome.strip.bean.StripDevice;
import am.doit.dohome.strip.databinding.FragmentModeBinding;
import am.doit.dohome.strip.page.base.BaseFragment;
import am.doit.dohome.strip.page.mode.ModeMagicEffectFragment;
import am.doit.dohome.strip.page.mode.ModeRgbEffectFragment;
import am.doit.dohome.strip.page.mode.ModeVM;
import am.doit.dohome.strip.page.mode.SphereEffectFragment;
import am.doit.dohome.strip.page.mode.TwoPathModeEffectFragment;
import am.doit.dohome.strip.service.StripManager;
import am.doit.dohome.strip.viewmodel.MainViewModel;
import am.doit.dohome.strip.widget.LabelSeekBarView;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class ModeFragment extends BaseFragment<FragmentModeBinding> {
    private static final String TAG = "fg.mode";

    /**
     * Pages for the current layout; cleared and refilled on each device-type switch, while each
     * adapter keeps its own copy.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();

    private ModePagerAdapter adapterPager;

    private TabLayoutMediator tabLayoutMediator;

    /**
     * Last non-null mode received from ModeVM; it is null until the first one arrives, which keeps
     * send() silent.
     */
    private Mode mode;

    @Override
    protected FragmentModeBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentModeBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-sends the current mode with the slider values whenever the page returns to the
        // foreground.
        send();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivityViewModel(ModeVM.class).modeChanged.observe(getViewLifecycleOwner(), md -> {
            // Null emissions are ignored, so the previous mode stays in force.
            if (md == null) return;
            mode = md;
            send();
        });

        getActivityViewModel(MainViewModel.class).deviceTypeChanged.observe(getViewLifecycleOwner(), integer -> {
            // The Integer is unboxed here, so the observer expects a non-null type. Magic groups
            // are tested first, then two-path, then LIGHT_START, and anything else gets the RGB
            // layout.
            int type = integer;
            if (type == StripDevice.DeviceGroup.LIGHT_MAGIC || type == StripDevice.DeviceGroup.LIGHT_MAGIC_CW || type == StripDevice.DeviceGroup.LIGHT_MAGIC_W) {
                change2Magic();
            } else if (StripDevice.isTwoPath(integer)) {
                changeTo2Path();
            } else if (type == StripDevice.DeviceGroup.LIGHT_START) {
                change2Sphere();
            } else {
                change2Rgb();
            }
        });

        // Both sliders behave the same: touch-down turns power on and sends, each move sends, and
        // release sends the final value.
        vb.lsbvBrightness.setOnLabelSeekBarListener(new LabelSeekBarView.OnLabelSeekBarListener() {
            @Override
            public void onStartTrackingTouch() {
                openPower();
                send();
            }

            @Override
            public void onSeekBarChanged(int position) {
                send();
            }

            @Override
            public void onStopTrackingTouch() {
                send();
            }
        });

        vb.lsbvSpeed.setOnLabelSeekBarListener(new LabelSeekBarView.OnLabelSeekBarListener() {
            @Override
            public void onStartTrackingTouch() {
                openPower();
                send();
            }

            @Override
            public void onSeekBarChanged(int position) {
                send();
            }

            @Override
            public void onStopTrackingTouch() {
                send();
            }
        });
    }

    private void changeTo2Path() {
        // The old mediator is detached before the adapter is swapped so it stops syncing tabs with
        // a pager whose pages are about to change.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        // Two-path devices get a single page, so the tab strip is hidden and no new mediator is
        // attached.
        vb.tabLayout.setVisibility(View.GONE);
        fragmentList.clear();
        fragmentList.add(new TwoPathModeEffectFragment());
        // A fresh adapter replaces the old one rather than editing it, since each adapter holds
        // its own copy of the list.
        adapterPager = new ModePagerAdapter(this, fragmentList);
        vb.viewPager.setAdapter(adapterPager);
        vb.viewPager.setCurrentItem(0, false);
    }

    private void change2Rgb() {
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        // One page per entry of scene_rgb, and the same array supplies the tab labels, so page and
        // tab counts match; a three-entry array gives three ModeRgbEffectFragment pages labelled
        // in array order.
        String[] rgbArray = getResources().getStringArray(R.array.scene_rgb);
        fragmentList.clear();
        int i = 0;
        while (i < rgbArray.length) {
            fragmentList.add(new ModeRgbEffectFragment());
            i++;
        }
        vb.tabLayout.setVisibility(View.VISIBLE);
        vb.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        adapterPager = new ModePagerAdapter(this, fragmentList);
        vb.viewPager.setAdapter(adapterPager);
        tabLayoutMediator = new TabLayoutMediator(vb.tabLayout, vb.viewPager, (tab, position) -> {
            tab.setText(rgbArray[position]);
            // Long-press is turned off on each tab, and the tooltip too from API 26, where
            // setTooltipText exists.
            tab.view.setLongClickable(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.setTooltipText(null);
            }
        });
        tabLayoutMediator.attach();
        vb.viewPager.setCurrentItem(0, false);
    }

    private void change2Sphere() {
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        // Same layout as change2Rgb, but with SphereEffectFragment pages labelled from scene_rgb.
        String[] rgbArray = getResources().getStringArray(R.array.scene_rgb);
        fragmentList.clear();
        int i = 0;
        while (i < rgbArray.length) {
            fragmentList.add(new SphereEffectFragment());
            i++;
        }
        vb.tabLayout.setVisibility(View.VISIBLE);
        vb.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        adapterPager = new ModePagerAdapter(this, fragmentList);
        vb.viewPager.setAdapter(adapterPager);
        tabLayoutMediator = new TabLayoutMediator(vb.tabLayout, vb.viewPager, (tab, position) -> {
            tab.setText(rgbArray[position]);
            tab.view.setLongClickable(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.setTooltipText(null);
            }
        });
        tabLayoutMediator.attach();
        vb.viewPager.setCurrentItem(0, false);
    }

    private void change2Magic() {
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        fragmentList.clear();
        vb.tabLayout.setVisibility(View.VISIBLE);
        vb.tabLayout.removeAllTabs();
        // Scrollable mode lets the magic tabs run wider than the strip.
        vb.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        String[] rgbArray = getResources().getStringArray(R.array.scene_magic);
        for (int i = 0; i < rgbArray.length; i++) {
            // Each page is created with its own index i, matching the label at position i of
            // scene_magic.
            fragmentList.add(ModeMagicEffectFragment.newInstance(i));
        }
        adapterPager = new ModePagerAdapter(this, fragmentList);
        vb.viewPager.setAdapter(adapterPager);
        tabLayoutMediator = new TabLayoutMediator(vb.tabLayout, vb.viewPager, (tab, position) -> {
            tab.setText(rgbArray[position]);
        });
        tabLayoutMediator.attach();
        vb.viewPager.setCurrentItem(0, false);
    }


    private void send() {
        // Nothing is sent until ModeVM has supplied a mode.
        if (mode == null) return;
        int speed = vb.lsbvSpeed.getProgress();
        int brightness = vb.lsbvBrightness.getProgress();
        String value = mode.getColorValue();

        if (mode.isRgb()) {
            // RGB modes send the 1-based selected tab: the first tab gives 1, and with no tab
            // selected getSelectedTabPosition returns -1, giving 0.
            int current = vb.tabLayout.getSelectedTabPosition() + 1;
            StripManager.getInstance().ModeAdjust(current, speed, brightness, mode.getColorCount(), value);

        } else {
            // Other modes send their formatted value, with a null color value replaced by an empty
            // string.
            if (value == null) value = "";
            StripManager.getInstance().ModeAdjust(mode.formatValue(), speed, brightness, value);
        }

        // send posts the power-on request itself, so every path that sends also turns the strip
        // on.
        openPower();
    }

    private void openPower() {
        getActivityViewModel(MainViewModel.class).powerChanged.postValue(true);
    }

    /**
     * Serves the pre-built fragment instances by position instead of creating new ones.
     */
    class ModePagerAdapter extends FragmentStateAdapter {
        List<Fragment> lists;

        public ModePagerAdapter(@NonNull Fragment fragment, List<Fragment> fragments) {
            super(fragment);
            // Copies the list, so later clearing of fragmentList does not change the pages of an
            // adapter already set.
            lists = new ArrayList<>();
            lists.clear();
            lists.addAll(fragments);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return lists.get(position);
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }
    }
}
