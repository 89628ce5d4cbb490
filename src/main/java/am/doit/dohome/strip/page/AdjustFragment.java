/*
 * Builds a tabbed pager of light-adjust pages whose set depends on the device group emitted by the
 * activity-scoped MainViewModel. On each emission the observer rebuilds the page list, installs a
 * new pager adapter and attaches a new TabLayoutMediator that links the tab strip to the
 * ViewPager2, detaching the previous mediator first. The list of page models is filled by the
 * observer and copied into each new adapter, so the adapter's count stays fixed even when the list
 * is later rebuilt.
 */
package am.doit.dohome.strip.page;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.bean.StripDevice;
import am.doit.dohome.strip.databinding.FragmentAdjustBinding;
import am.doit.dohome.strip.page.adjust.color.ColorCctFragment;
import am.doit.dohome.strip.page.adjust.color.ColorPlateFragment;
import am.doit.dohome.strip.page.adjust.color.ColorRingFragment;
import am.doit.dohome.strip.page.adjust.color.ColorWbFragment;
import am.doit.dohome.strip.page.adjust.sphere.SphereMotorFragment;
import am.doit.dohome.strip.page.adjust.sphere.SphereStarFragment;
import am.doit.dohome.strip.page.base.BaseFragment;
import am.doit.dohome.strip.viewmodel.MainViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class AdjustFragment extends BaseFragment<FragmentAdjustBinding> {
    /**
     * Reused across device-group changes: it is cleared and refilled on every emission.
     */
    private final List<AdjustModel> adjustList = new ArrayList<>();
    private AdjustPagerAdapter adapter;
    private TabLayoutMediator tabLayoutMediator;

    @Override
    protected FragmentAdjustBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return FragmentAdjustBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MainViewModel activityViewModel = getActivityViewModel(MainViewModel.class);
        // Bound to the view lifecycle owner, so the callback stops when this fragment's view is
        // destroyed and is registered again when the view is recreated.
        activityViewModel.deviceTypeChanged.observe(getViewLifecycleOwner(), type -> {
            // Null only on the first emission. Detaching stops the old mediator from syncing tabs
            // before a new adapter and mediator replace it.
            if (null != tabLayoutMediator) {
                tabLayoutMediator.detach();
            }
            adjustList.clear();
            switch (type) {
                // Any group not matched by a case below gets the plate, CCT and white-balance
                // pages.
                default:
                    adjustList.add(new AdjustModel(new ColorPlateFragment(), R.layout.tab_color_plate));
                    adjustList.add(new AdjustModel(new ColorCctFragment(), R.layout.tab_color_cct));
                    adjustList.add(new AdjustModel(new ColorWbFragment(), R.layout.tab_color_wb));
                    break;
                case StripDevice.DeviceGroup.LIGHT_CCT:
                    adjustList.add(new AdjustModel(new ColorCctFragment(), R.layout.tab_color_cct));
                    break;
                case StripDevice.DeviceGroup.LIGHT_RGBW:
                    adjustList.add(new AdjustModel(new ColorPlateFragment(), R.layout.tab_color_plate));
                    adjustList.add(new AdjustModel(new ColorWbFragment(), R.layout.tab_color_wb));
                    break;
                case StripDevice.DeviceGroup.LIGHT_MAGIC:
                    adjustList.add(new AdjustModel(new ColorPlateFragment(), R.layout.tab_color_plate));
                    adjustList.add(new AdjustModel(new ColorRingFragment(), R.layout.tab_color_ring));
                    break;
                case StripDevice.DeviceGroup.LIGHT_START:
                    adjustList.add(new AdjustModel(new ColorPlateFragment(), R.layout.tab_color_plate));
                    adjustList.add(new AdjustModel(new ColorWbFragment(), R.layout.tab_color_wb));
                    adjustList.add(new AdjustModel(new SphereMotorFragment(), R.layout.tab_sphere_motor));
                    adjustList.add(new AdjustModel(new SphereStarFragment(), R.layout.tab_sphere_star));
                    break;
                case StripDevice.DeviceGroup.LIGHT_MAGIC_W:
                    adjustList.add(new AdjustModel(new ColorPlateFragment(), R.layout.tab_color_plate));
                    adjustList.add(new AdjustModel(new ColorWbFragment(), R.layout.tab_color_wb));
                    break;
                case StripDevice.DeviceGroup.LIGHT_RGBC:
                case StripDevice.DeviceGroup.LIGHT_MAGIC_CW:
                    adjustList.add(new AdjustModel(new ColorPlateFragment(), R.layout.tab_color_plate));
                    adjustList.add(new AdjustModel(new ColorCctFragment(), R.layout.tab_color_cct));
                    break;
            }
            // A single page, as for LIGHT_CCT, leaves nothing to switch between, so the tab strip
            // is hidden.
            vb.tabLayout.setVisibility(adjustList.size() > 1 ? View.VISIBLE : View.GONE);
            adapter = new AdjustPagerAdapter(this, adjustList);
            vb.viewPager2.setAdapter(adapter);
            vb.viewPager2.setUserInputEnabled(false);// 禁止页面滑动
            // Every branch adds at least one page, so the limit is always at least 1. A limit
            // equal to the page count lets every page stay created beside the visible one, e.g.
            // all four LIGHT_START pages.
            vb.viewPager2.setOffscreenPageLimit(adjustList.size());
            // Each tab shows the custom layout stored in the model at the same position as its
            // page.
            tabLayoutMediator = new TabLayoutMediator(vb.tabLayout, vb.viewPager2, (tab, position) -> tab.setCustomView(adapter.lists.get(position).layoutId));
            tabLayoutMediator.attach();
            // After every rebuild the pager jumps back to the first page without animation.
            vb.viewPager2.setCurrentItem(0, false);
        });
    }

    /**
     * Pairs one page fragment with the layout resource used for its tab.
     */
    class AdjustModel {
        Fragment fragment;
        int layoutId;

        public AdjustModel(Fragment fragment, @LayoutRes int id) {
            this.fragment = fragment;
            this.layoutId = id;
        }
    }

    /**
     * Serves the fragment instances created in the observer instead of constructing new ones in
     * createFragment.
     */
    class AdjustPagerAdapter extends FragmentStateAdapter {
        List<AdjustModel> lists;

        public AdjustPagerAdapter(Fragment fragment, List<AdjustModel> list) {
            super(fragment);
            // Copies the caller's list, so clearing adjustList on a later emission does not change
            // this adapter's item count.
            lists = new ArrayList<>();
            lists.clear();
            lists.addAll(list);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return lists.get(position).fragment;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }
    }
}
