package am.doit.dohome.strip.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.host.Host;
import am.doit.dohome.strip.host.Radio;
import am.doit.dohome.strip.host.StandInStrip;
import am.doit.dohome.strip.widget.LabelSwitchView;
import am.doit.dohome.strip.widget.PickerNumberView;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garritia.train.data.DataSource;
import com.garritia.train.data.alarm.Alarm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimerTabTest {
    private final StandInStrip rgb = new StandInStrip("C0:FF:EE:00:00:06", "RGB strip", 6, 1);

    /** Opens the Timer tab's page (0 alarms, 1 delay) and returns its fragment. */
    private Fragment timerPage(Activity activity, int page) {
        final Fragment timer = User.mainTab((FragmentActivity) activity, 3, rgb);
        User.select(timer.requireView().findViewById(R.id.tab_layout), page, rgb);
        return User.page(timer, page);
    }

    private View sheet(Fragment host, String tag) {
        return ((DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag)).requireView();
    }

    private static void setTime(View sheet, int hour, int minute) {
        ((PickerNumberView) sheet.findViewById(R.id.picker_hour)).setSelectedPosition(hour);
        ((PickerNumberView) sheet.findViewById(R.id.picker_minute)).setSelectedPosition(minute);
    }

    /** Taps the confirm popup's confirm button. */
    private void confirmPopup() {
        User.tap(ShadowDialog.getLatestDialog().findViewById(R.id.labelConfirm), rgb);
    }

    @Test
    public void alarmsAreAddedEditedSwitchedDeletedAndKept() {
        Activity activity = Host.start(rgb);
        Fragment alarms = timerPage(activity, 0);
        rgb.clearPackets();
        User.tap(alarms.requireView().findViewById(R.id.btn_add), rgb);
        View sheet = sheet(alarms, "alarm_add");
        setTime(sheet, 7, 30);
        User.tap(sheet.findViewById(R.id.alarm_week_view), rgb);
        final View week = sheet((Fragment) alarms.getChildFragmentManager().findFragmentByTag("alarm_add"), "14_weeks");
        User.tap(week.findViewById(R.id.ctv_week1), rgb);
        User.tap(week.findViewById(R.id.ctv_week3), rgb);
        User.tap(week.findViewById(R.id.btn_confirm), rgb);
        User.tap(sheet.findViewById(R.id.btn_confirm), rgb);
        // 07:30, turn on (minute | 0x80), Monday and Wednesday.
        assertEquals(List.of("0d079e05"), User.packets(rgb));
        final RecyclerView list = alarms.requireView().findViewById(R.id.rlv);
        assertEquals("07:30", ((TextView) list.getChildAt(0).findViewById(R.id.label_name)).getText().toString());

        // The edit sheet opens with the alarm's action; a cancelled edit changes nothing.
        User.tap(list.getChildAt(0), rgb);
        sheet = sheet(alarms, "alarm_edit");
        final LabelSwitchView shown = sheet.findViewById(R.id.alarm_switch_view);
        assertTrue(shown.isSwitchOn());
        ((SwitchCompat) shown.findViewById(R.id.scpt_switch)).setChecked(false);
        User.tap(sheet.findViewById(R.id.btn_cancel), rgb);
        User.tap(list.getChildAt(0).findViewById(R.id.scpt_switch), rgb);
        User.tap(list.getChildAt(0).findViewById(R.id.scpt_switch), rgb);
        assertEquals(List.of("0d0000", "0d079e05"), User.packets(rgb));

        // Edit: 07:45, turning off.
        User.tap(list.getChildAt(0), rgb);
        sheet = sheet(alarms, "alarm_edit");
        setTime(sheet, 7, 45);
        final LabelSwitchView action = sheet.findViewById(R.id.alarm_switch_view);
        ((SwitchCompat) action.findViewById(R.id.scpt_switch)).setChecked(true);
        ((SwitchCompat) action.findViewById(R.id.scpt_switch)).setChecked(false);
        User.tap(sheet.findViewById(R.id.btn_confirm), rgb);
        assertEquals(List.of("0d072d05"), User.packets(rgb));

        // The row's switch disables it, and then no alarm is sent.
        User.tap(list.getChildAt(0).findViewById(R.id.scpt_switch), rgb);
        assertEquals(List.of("0d0000"), User.packets(rgb));
        User.tap(list.getChildAt(0).findViewById(R.id.scpt_switch), rgb);
        assertEquals(List.of("0d072d05"), User.packets(rgb));

        // Five more make six, and the add button goes.
        for (int i = 1; i <= 5; i++) {
            final Alarm more = new Alarm(i, 0);
            more.setId(i);
            DataSource.alarmDS().insert(more);
        }
        Radio.run(500, rgb);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(View.GONE, alarms.requireView().findViewById(R.id.btn_add).getVisibility());

        // Delete, after the confirm popup.
        User.tap(list.getChildAt(1), rgb);
        User.tap(sheet(alarms, "alarm_edit").findViewById(R.id.btn_delete), rgb);
        confirmPopup();
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, alarms.requireView().findViewById(R.id.btn_add).getVisibility());
        assertEquals(1, User.packets(rgb).size());

        // The list is kept across a start of the app.
        activity.finish();
        activity = Host.start(rgb);
        alarms = timerPage(activity, 0);
        assertEquals(5, ((RecyclerView) alarms.requireView().findViewById(R.id.rlv)).getAdapter().getItemCount());
    }

    @Test
    public void delayIsAddedSwitchedAndDeleted() {
        final Activity activity = Host.start(rgb);
        final Fragment delay = timerPage(activity, 1);
        final View page = delay.requireView();
        rgb.clearPackets();
        User.tap(page.findViewById(R.id.btn_add), rgb);
        final View sheet = sheet(delay, "delay");
        setTime(sheet, 1, 30);
        User.tap(sheet.findViewById(R.id.btn_confirm), rgb);
        // A new delay is disabled; 90 minutes, little-endian.
        assertEquals(List.of("0500015a00"), User.packets(rgb));
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_detail).getVisibility());
        assertEquals("01:30", ((TextView) page.findViewById(R.id.label_name)).getText().toString());

        // The on/off action is kept through an edit.
        User.tap(page.findViewById(R.id.layout_detail), rgb);
        View edit = sheet(delay, "delay");
        ((SwitchCompat) edit.findViewById(R.id.alarm_switch_view).findViewById(R.id.scpt_switch)).setChecked(true);
        User.tap(edit.findViewById(R.id.btn_confirm), rgb);
        User.tap(page.findViewById(R.id.layout_detail), rgb);
        edit = sheet(delay, "delay");
        setTime(edit, 1, 30);
        User.tap(edit.findViewById(R.id.btn_confirm), rgb);
        assertEquals(activity.getString(R.string.turn_on), ((TextView) page.findViewById(R.id.label_detail)).getText().toString());
        User.packets(rgb);

        ((SwitchCompat) page.findViewById(R.id.scpt_switch)).setChecked(true);
        User.tap(page.findViewById(R.id.label_name), rgb);
        assertEquals(List.of("0501015a00"), User.packets(rgb));
        ((SwitchCompat) page.findViewById(R.id.scpt_switch)).setChecked(false);
        User.tap(page.findViewById(R.id.label_name), rgb);
        assertEquals(List.of("0500015a00"), User.packets(rgb));

        // Deleting the disabled delay sends nothing and brings the add button back.
        User.tap(page.findViewById(R.id.layout_detail), rgb);
        User.tap(sheet(delay, "delay").findViewById(R.id.btn_delete), rgb);
        confirmPopup();
        assertTrue(User.packets(rgb).isEmpty());
        assertEquals(View.GONE, page.findViewById(R.id.layout_detail).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_add).getVisibility());
    }
}
