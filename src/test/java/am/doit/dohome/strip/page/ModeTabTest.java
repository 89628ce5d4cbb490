package am.doit.dohome.strip.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.host.Host;
import am.doit.dohome.strip.host.StandInStrip;
import am.doit.dohome.strip.widget.LabelSeekBarView;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ModeTabTest {
    /** Opens the Mode tab and returns its view. */
    private static View modeTab(Activity activity) {
        return User.mainTab((FragmentActivity) activity, 1).requireView();
    }

    private static int progress(View tab, int id) {
        return ((LabelSeekBarView) tab.findViewById(id)).getProgress();
    }

    private static String last(StandInStrip strip) {
        final List<String> sent = User.packets(strip);
        return sent.get(sent.size() - 1);
    }

    @Test
    public void rgbWheelAndSlidersSendTheIntForm() {
        final StandInStrip rgb = new StandInStrip("C0:FF:EE:00:00:06", "RGB strip", 6, 1);
        final Activity activity = Host.start(rgb);
        final View tab = modeTab(activity);
        final TabLayout pages = tab.findViewById(R.id.tab_layout);
        assertEquals(activity.getResources().getStringArray(R.array.scene_rgb).length, pages.getTabCount());
        User.select(pages, 1, rgb);
        rgb.clearPackets();
        // Dragging the wheel up two rows picks the third effect, RGB_MODES[2]: two colours, "45".
        User.drag(User.page(User.page(activity, 1), 1).requireView().findViewById(R.id.picker_view),
                0.5f, 0.7f, 0.5f, 0.3f, rgb);
        assertEquals(String.format(Locale.ROOT, "0702%02x%02x0245", progress(tab, R.id.lsbv_speed),
                progress(tab, R.id.lsbv_brightness)), last(rgb));
        User.drag(tab.findViewById(R.id.lsbv_speed), 0.9f, 0.5f, 0.2f, 0.5f, rgb);
        User.drag(tab.findViewById(R.id.lsbv_brightness), 0.9f, 0.5f, 0.5f, 0.5f, rgb);
        assertTrue(progress(tab, R.id.lsbv_speed) < 30);
        assertEquals(String.format(Locale.ROOT, "0702%02x%02x0245", progress(tab, R.id.lsbv_speed),
                progress(tab, R.id.lsbv_brightness)), last(rgb));
    }

    @Test
    public void magicWheelSendsTheModeCode() {
        final StandInStrip magic = new StandInStrip("C0:FF:EE:00:00:10", "Magic strip", 16, 1);
        final Activity activity = Host.start(magic);
        final View tab = modeTab(activity);
        assertEquals(18, ((TabLayout) tab.findViewById(R.id.tab_layout)).getTabCount());
        magic.clearPackets();
        // MODE1[3]: mode 1 with the section flag (0x81), colours "0202000000".
        User.drag(User.page(User.page(activity, 1), 0).requireView().findViewById(R.id.picker_view),
                0.5f, 0.9f, 0.5f, 0.3f, magic);
        assertEquals(String.format(Locale.ROOT, "0781%02x%02x0202000000", progress(tab, R.id.lsbv_speed),
                progress(tab, R.id.lsbv_brightness)), last(magic));
    }

    @Test
    public void twoPathGridSendsTheTappedMode() {
        final StandInStrip twoPath = new StandInStrip("C0:FF:EE:00:00:11", "Two-path strip", 17, 1);
        final Activity activity = Host.start(twoPath);
        final View tab = modeTab(activity);
        final RecyclerView grid = User.page(User.page(activity, 1), 0).requireView().findViewById(R.id.rv_list);
        twoPath.clearPackets();
        User.tap(grid.getChildAt(3), twoPath);
        // Mode 203 is sent as its low five bits, 0x0b, with no colours.
        assertEquals(String.format(Locale.ROOT, "070b%02x%02x", progress(tab, R.id.lsbv_speed),
                progress(tab, R.id.lsbv_brightness)), last(twoPath));
    }
}
