/*
 * Hosts two pages in a tabbed pager: the alarm list at position 0 and the delay page at position
 * 1. Swiping between pages is turned off, so the tabs linked by TabLayoutMediator are the way to
 * switch. The tab callback titles each tab and removes its long-press and tooltip.
 */
package am.doit.dohome.strip.page.timer;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.databinding.FragmentTimerBinding;
import am.doit.dohome.strip.page.base.BaseFragment;
import am.doit.dohome.strip.page.timer.alarm.AlarmFragment;
import am.doit.dohome.strip.page.timer.delay.DelayFragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class TimerFragment extends BaseFragment<FragmentTimerBinding> {
    @Override
    protected FragmentTimerBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTimerBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vb.viewPager.setAdapter(new Adapter(this));
        // Turns off swipe paging; tab clicks still change the page through the mediator.
        vb.viewPager.setUserInputEnabled(false);
        new TabLayoutMediator(vb.tabLayout, vb.viewPager, (tab, position) -> {
            // Any position other than 0 gets the delay title, which fits the adapter's two pages.
            if (position == 0) {
                tab.setText(R.string.title_timer);
            } else {
                tab.setText(R.string.title_delay);
            }
            tab.view.setLongClickable(false);
            // Tooltip text exists from API 26, so the call is guarded by version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.setTooltipText(null);
            }
        }).attach();
    }

    /**
     * Builds both pages once in the constructor and returns those same instances by position, so
     * getItemCount is 2.
     */
    static class Adapter extends FragmentStateAdapter {
        List<Fragment> fragments;
        public Adapter(@NonNull Fragment fragment) {
            super(fragment);
            fragments = new ArrayList<>();
            fragments.add(new AlarmFragment());
            fragments.add(new DelayFragment());
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
