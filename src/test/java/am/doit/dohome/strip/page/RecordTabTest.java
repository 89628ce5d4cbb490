package am.doit.dohome.strip.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.host.Host;
import am.doit.dohome.strip.host.Radio;
import am.doit.dohome.strip.host.StandInStrip;
import am.doit.dohome.strip.notify.DoitService;
import am.doit.dohome.strip.notify.NotificationHelper;
import am.doit.dohome.strip.widget.LabelSeekBarView;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class RecordTabTest {
    private final StandInStrip rgb = new StandInStrip("C0:FF:EE:00:00:06", "RGB strip", 6, 1);

    /** The volumes of the 10 ... packets, which must all be phone-mic packets of the classic effect. */
    private static TreeSet<Integer> volumes(List<String> packets) {
        final TreeSet<Integer> volumes = new TreeSet<>();
        for (String packet : packets) {
            if (packet.startsWith("10")) {
                assertTrue(packet, packet.matches("10[0-9a-f]{6}0000[0-9a-f]{2}00"));
                volumes.add(Integer.parseInt(packet.substring(12, 14), 16));
            }
        }
        return volumes;
    }

    @Test
    public void phoneMicDrivesTheStripAndTheUserPauseIsKept() {
        final FragmentActivity activity = (FragmentActivity) Host.start(rgb);
        rgb.clearPackets();
        final View record = User.mainTab(activity, 2, rgb).requireView();
        final View button = record.findViewById(R.id.btn_start_recording);
        assertTrue(Radio.waitUntil(button::isSelected, 3000, rgb));
        // The service runs in the foreground with the app's notification.
        final Intent started = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(DoitService.class.getName(), started.getComponent().getClassName());
        final DoitService service = Robolectric.buildService(DoitService.class, started).create().get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        final NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notifications).getNotification(NotificationHelper.NOTIFICATION_ID_PLAYER));

        Radio.run(3000, rgb);
        List<String> sent = User.packets(rgb);
        assertEquals("1104", sent.get(0));
        // The volume follows the mic's loudness, which swells and fades.
        final TreeSet<Integer> volumes = volumes(sent);
        assertTrue(volumes.toString(), volumes.last() - volumes.first() > 30);

        // The user pauses: the strip gets the stop packet (volume 0), and the pause outlasts a visit to another tab.
        User.tap(button, rgb);
        sent = User.packets(rgb);
        assertTrue(sent.get(sent.size() - 1).matches("10[0-9a-f]{6}0000" + "00" + "00"));
        User.mainTab(activity, 0, rgb);
        User.mainTab(activity, 2, rgb);
        Radio.run(500, rgb);
        assertFalse(button.isSelected());
        assertTrue(volumes(User.packets(rgb)).isEmpty());

        // Recording again; leaving the tab pauses it, and coming back resumes it.
        User.tap(button, rgb);
        assertTrue(Radio.waitUntil(button::isSelected, 3000, rgb));
        User.mainTab(activity, 0, rgb);
        assertFalse(button.isSelected());
        User.mainTab(activity, 2, rgb);
        assertTrue(Radio.waitUntil(button::isSelected, 3000, rgb));

        service.onDestroy();
        assertEquals(null, shadowOf(notifications).getNotification(NotificationHelper.NOTIFICATION_ID_PLAYER));
    }

    @Test
    public void afterARecreationPowerPausesTheRestoredRecordPage() {
        final ActivityController<? extends Activity> controller = Host.launch(Host.startProcess());
        controller.recreate();
        final FragmentActivity activity = (FragmentActivity) controller.get();
        final View button = User.mainTab(activity, 2).requireView().findViewById(R.id.btn_start_recording);
        assertTrue(Radio.waitUntil(button::isSelected, 3000));
        User.tap(activity.findViewById(R.id.btnPower));
        assertFalse(button.isSelected());
    }

    @Test
    public void deviceMicSendsEffectAndSensitivity() {
        final FragmentActivity activity = (FragmentActivity) Host.start(rgb);
        final Fragment mic = User.mainTab(activity, 2, rgb);
        final View record = mic.requireView();
        // The phone mic records first, as the tab opens.
        assertTrue(Radio.waitUntil(record.findViewById(R.id.btn_start_recording)::isSelected, 3000, rgb));
        Radio.run(500, rgb);
        User.tap(record.findViewById(R.id.rb_device_mic), rgb);
        final LabelSeekBarView sensitivity = record.findViewById(R.id.lsbv_sensitivity);
        assertEquals(View.VISIBLE, sensitivity.getVisibility());
        rgb.clearPackets();
        User.drag(sensitivity, 0.1f, 0.5f, 0.7f, 0.5f, rgb);
        final List<String> sent = User.packets(rgb);
        final int level = sensitivity.getProgress();
        assertEquals(String.format(Locale.ROOT, "0400%02x", level), sent.get(sent.size() - 1));
        User.tap(record.findViewById(R.id.rgb_disco), rgb);
        assertEquals(List.of(String.format(Locale.ROOT, "0403%02x", level)), User.packets(rgb));
        // A last move inside the slider's wait is sent on release.
        User.flick(sensitivity, 0.7f, 0.2f, rgb);
        final List<String> flicked = User.packets(rgb);
        assertEquals(String.format(Locale.ROOT, "0403%02x", sensitivity.getProgress()), flicked.get(flicked.size() - 1));
    }
}
