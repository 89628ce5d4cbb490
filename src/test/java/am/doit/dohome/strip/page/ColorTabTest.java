package am.doit.dohome.strip.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.host.Host;
import am.doit.dohome.strip.host.StandInStrip;
import am.doit.dohome.strip.page.adjust.color.ColorFragment;
import am.doit.dohome.strip.widget.color.ColorPickerView;

import android.app.Activity;
import static org.robolectric.Shadows.shadowOf;

import am.doit.dohome.strip.host.Radio;
import am.doit.dohome.strip.page.rgb.RgbColorActivity;
import am.doit.dohome.strip.widget.LabelSeekBarView;
import am.doit.dohome.strip.widget.color.ColorBlockView;
import am.doit.dohome.strip.widget.color.ColorRGBView;
import am.doit.dohome.strip.widget.color.ColorSelectComponentView;
import am.doit.dohome.strip.widget.color.StripColor;

import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ColorTabTest {
    private final StandInStrip rgb = new StandInStrip("C0:FF:EE:00:00:06", "RGB strip", 6, 1);

    private static String color(int color) {
        return String.format(Locale.ROOT, "03%02x%02x%02x000000", Color.red(color), Color.green(color), Color.blue(color));
    }

    @Test
    public void pickerSendsThePickedColourAndTurnsPowerOn() {
        final Activity activity = Host.start(rgb);
        rgb.clearPackets();
        User.tap(activity.findViewById(R.id.btnPower), rgb);
        assertEquals("0100", User.packets(rgb).get(0));
        final ColorFragment plate = User.page(User.page(activity, 0), 0);
        final ColorPickerView picker = plate.requireView().findViewById(R.id.color_picker_view);
        User.drag(picker, 0.5f, 0.5f, 0.8f, 0.3f, rgb);
        final List<String> sent = User.packets(rgb);
        assertEquals(color(picker.getSelectColor()), sent.get(sent.size() - 1));
        assertTrue(activity.findViewById(R.id.btnPower).isSelected());
    }

    @Test
    public void cctAndWhiteBalancePagesSendTheirSlots() {
        final Activity activity = Host.start(rgb);
        final TabLayout tabs = User.page(activity, 0).requireView().findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        for (int page = 1; page <= 2; page++) {
            tabs.getTabAt(page).select();
            final ColorFragment fragment = User.page(User.page(activity, 0), page);
            final ColorPickerView picker = fragment.requireView().findViewById(R.id.color_picker_view);
            User.drag(picker, 0.5f, 0.1f, 0.9f, 0.5f, rgb);
            final List<String> sent = User.packets(rgb);
            final int blue = Color.blue(picker.getSelectColor());
            assertEquals(String.format(Locale.ROOT, page == 1 ? "0300000000%02x01" : "03000000%02x0001", blue),
                    sent.get(sent.size() - 1));
        }
    }

    @Test
    public void brightnessIsSentKeptAndSentAgainOnTheNextStart() {
        Activity activity = Host.start(rgb);
        final ColorFragment plate = User.page(User.page(activity, 0), 0);
        final LabelSeekBarView slider = plate.requireView().findViewById(R.id.lsbv_brightness);
        rgb.clearPackets();
        User.drag(slider, 0.9f, 0.5f, 0.3f, 0.5f, rgb);
        final int kept = slider.getProgress();
        final List<String> sent = User.packets(rgb);
        assertTrue(kept < 50);
        assertTrue(sent.contains(String.format(Locale.ROOT, "02%02x", kept)));
        activity.finish();
        activity = Host.start(rgb);
        final ColorFragment again = User.page(User.page(activity, 0), 0);
        final LabelSeekBarView againSlider = again.requireView().findViewById(R.id.lsbv_brightness);
        assertEquals(kept, againSlider.getProgress());
        assertTrue(User.packets(rgb).contains(String.format(Locale.ROOT, "02%02x", kept)));

        // A last move inside the slider's wait is sent on release.
        User.flick(againSlider, 0.3f, 0.8f, rgb);
        final List<String> last = User.packets(rgb);
        assertEquals(String.format(Locale.ROOT, "02%02x", againSlider.getProgress()), last.get(last.size() - 1));
    }

    @Test
    public void swatchesAreSentAndKept() {
        Activity activity = Host.start(rgb);
        ColorFragment plate = User.page(User.page(activity, 0), 0);
        final ColorSelectComponentView classic = plate.requireView().findViewById(R.id.cscv_classic);
        rgb.clearPackets();
        User.tap(classic.findViewById(R.id.cbv1), rgb);
        assertEquals(color(StripColor.classic_rgb[0]), User.packets(rgb).get(0));
        activity.finish();
        activity = Host.start(rgb);
        plate = User.page(User.page(activity, 0), 0);
        assertEquals(1, ((ColorSelectComponentView) plate.requireView().findViewById(R.id.cscv_classic)).getWhichSelect());

        // A common swatch, then a colour picked with it checked, which replaces that swatch.
        final ColorSelectComponentView common = plate.requireView().findViewById(R.id.cscv_common);
        User.tap(common.findViewById(R.id.cbv2), rgb);
        final ColorPickerView picker = plate.requireView().findViewById(R.id.color_picker_view);
        User.drag(picker, 0.5f, 0.5f, 0.2f, 0.6f, rgb);
        final int picked = picker.getSelectColor();
        activity.finish();
        activity = Host.start(rgb);
        plate = User.page(User.page(activity, 0), 0);
        final ColorSelectComponentView kept = plate.requireView().findViewById(R.id.cscv_common);
        assertEquals(2, kept.getWhichSelect());
        assertEquals(picked, ((ColorBlockView) kept.findViewById(R.id.cbv2)).getColor());
    }

    @Test
    public void rgbScreenSendsItsColourAndReturnsIt() {
        final Activity activity = Host.start(rgb);
        final ColorFragment plate = User.page(User.page(activity, 0), 0);
        User.tap(plate.requireView().findViewById(R.id.color_rgb_view), rgb);
        final ShadowActivity.IntentForResult launched = shadowOf(activity).getNextStartedActivityForResult();
        final RgbColorActivity screen = Robolectric.buildActivity(RgbColorActivity.class, launched.intent).setup().get();
        rgb.clearPackets();
        User.drag(screen.findViewById(R.id.seekbar_red), 0.5f, 0.5f, 0.0f, 0.5f, rgb);
        User.drag(screen.findViewById(R.id.seekbar_blue), 0.5f, 0.5f, 1.0f, 0.5f, rgb);
        final List<String> sent = User.packets(rgb);
        final int mixed = Color.rgb(0, ((SeekBar) screen.findViewById(R.id.seekbar_green)).getProgress(), 255);
        assertEquals(color(mixed), sent.get(sent.size() - 1));
        screen.onBackPressed();
        shadowOf(activity).receiveResult(launched.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Radio.run(200, rgb);
        assertEquals(mixed, ((ColorRGBView) plate.requireView().findViewById(R.id.color_rgb_view)).getColor());
        assertEquals(mixed, ((ColorPickerView) plate.requireView().findViewById(R.id.color_picker_view)).getSelectColor());
    }

    @Test
    public void spherePagesSendMotorAndStarCommands() {
        final StandInStrip sphere = new StandInStrip("C0:FF:EE:00:00:13", "Sphere", 19, 1);
        final Activity activity = Host.start(sphere);
        final TabLayout tabs = User.page(activity, 0).requireView().findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        sphere.clearPackets();
        tabs.getTabAt(2).select();
        final View motor = User.page(User.page(activity, 0), 2).requireView();
        User.tap(motor.findViewById(R.id.mbt_star), sphere);
        final int speed = ((LabelSeekBarView) motor.findViewById(R.id.lsbv_speed)).getProgress();
        assertEquals(List.of(String.format(Locale.ROOT, "150100%02x", speed)), User.packets(sphere));
        tabs.getTabAt(3).select();
        final View star = User.page(User.page(activity, 0), 3).requireView();
        User.drag(star.findViewById(R.id.lsbv_speed), 0.1f, 0.5f, 0.6f, 0.5f, sphere);
        final int starSpeed = ((LabelSeekBarView) star.findViewById(R.id.lsbv_speed)).getProgress();
        final List<String> sent = User.packets(sphere);
        assertEquals(String.format(Locale.ROOT, "170100%02x64", starSpeed), sent.get(sent.size() - 1));
        assertTrue(star.findViewById(R.id.mbt_moon).isSelected());
    }
}
