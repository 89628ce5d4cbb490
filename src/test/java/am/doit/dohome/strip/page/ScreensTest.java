package am.doit.dohome.strip.page;

import static org.junit.Assert.assertTrue;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.host.Host;
import am.doit.dohome.strip.host.Radio;
import am.doit.dohome.strip.host.StandInStrip;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /** Each view is on screen, with a size, inside the window. */
    private static void shown(View root, int... ids) {
        final View window = root.getRootView();
        for (int id : ids) {
            final View view = root.findViewById(id);
            final int[] at = new int[2];
            view.getLocationInWindow(at);
            final String name = root.getResources().getResourceEntryName(id);
            assertTrue(name + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
            assertTrue(name + " is outside the window", at[0] >= 0 && at[1] >= 0
                    && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
        }
    }

    /** Every inner page of a tab that has a TabLayout of pages. */
    private static void pages(Fragment tab, StandInStrip strip, int... ids) {
        final TabLayout tabs = tab.requireView().findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            User.select(tabs, i, strip);
            shown(User.page(tab, i).requireView(), ids);
        }
    }

    private static void tabs(StandInStrip strip, boolean magic) {
        final FragmentActivity activity = (FragmentActivity) Host.start(strip);
        shown(activity.getWindow().getDecorView(), R.id.btnMenu, R.id.btnPower, R.id.btnSetting);
        final Fragment color = User.mainTab(activity, 0, strip);
        pages(color, strip, R.id.color_picker_view, R.id.color_picker_view_color_plate, R.id.cscv_common,
                R.id.cscv_classic, R.id.lsbv_brightness);
        User.select(color.requireView().findViewById(R.id.tab_layout), 0, strip);
        shown(User.page(color, 0).requireView(), R.id.color_rgb_view);
        final Fragment mode = User.mainTab(activity, 1, strip);
        shown(mode.requireView(), R.id.lsbv_speed, R.id.lsbv_brightness);
        pages(mode, strip, R.id.picker_view);
        shown(User.mainTab(activity, 2, strip).requireView(), R.id.rb_phone_mic, R.id.rb_device_mic, R.id.btn_start_recording,
                R.id.voice_line_view, magic ? R.id.magic_effect_view : R.id.rgb_effect_view);
        final Fragment timer = User.mainTab(activity, 3, strip);
        User.select(timer.requireView().findViewById(R.id.tab_layout), 1, strip);
        shown(User.page(timer, 1).requireView(), R.id.btn_add);
        User.select(timer.requireView().findViewById(R.id.tab_layout), 0, strip);
        shown(User.page(timer, 0).requireView(), R.id.btn_add, R.id.rlv);
        shown(User.mainTab(activity, 4, strip).requireView(), R.id.rv_music, R.id.btn_play, R.id.btn_next,
                R.id.btn_previous, R.id.btn_mode, R.id.seek_bar);

        final DrawerLayout drawers = activity.findViewById(R.id.layout_drawer);
        User.tap(activity.findViewById(R.id.btnMenu), strip);
        assertTrue(Radio.waitUntil(() -> drawers.isDrawerOpen(activity.findViewById(R.id.layoutLeft)), 3000, strip));
        shown(activity.findViewById(R.id.layoutLeft), R.id.listDevice);
        drawers.closeDrawers();
        User.tap(activity.findViewById(R.id.btnSetting), strip);
        assertTrue(Radio.waitUntil(() -> drawers.isDrawerOpen(activity.findViewById(R.id.layoutRight)), 3000, strip));
        shown(activity.findViewById(R.id.layoutRight), R.id.label_order_setting, R.id.label_user_privacy,
                R.id.label_user_agreement, R.id.label_about);
    }

    @Test
    public void rgbStripScreens() {
        tabs(new StandInStrip("C0:FF:EE:00:00:06", "RGB strip", 6, 1), false);
    }

    @Test
    public void magicStripScreens() {
        tabs(new StandInStrip("C0:FF:EE:00:00:10", "Magic strip", 16, 1), true);
    }
}
