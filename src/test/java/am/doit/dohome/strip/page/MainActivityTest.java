package am.doit.dohome.strip.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.bean.StripDevice;
import am.doit.dohome.strip.host.Host;
import am.doit.dohome.strip.host.Radio;
import am.doit.dohome.strip.host.StandInStrip;
import am.doit.dohome.strip.page.agreement.PrivacyActivity;
import am.doit.dohome.strip.page.agreement.UserAgreementActivity;
import am.doit.dohome.strip.page.ic.MagicOrderSettingActivity;
import am.doit.dohome.strip.page.ic.RgbOrderSettingActivity;
import am.doit.dohome.strip.service.StripManager;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final StandInStrip rgb = new StandInStrip("C0:FF:EE:00:00:06", "RGB strip", 6, 1);
    private final StandInStrip rgb2 = new StandInStrip("C0:FF:EE:00:00:07", "RGB strip 2", 6, 1);
    private final StandInStrip magic = new StandInStrip("C0:FF:EE:00:00:10", "Magic strip", 16, 1);

    private static View row(Activity activity, StandInStrip strip) {
        final RecyclerView list = activity.findViewById(R.id.listDevice);
        final List<?> devices = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < devices.size(); i++) {
            if (((StripDevice) devices.get(i)).getAddress().equals(strip.getAddress())) {
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row for " + strip.getAddress());
    }

    private static boolean selected(Activity activity, StandInStrip strip) {
        return row(activity, strip).findViewById(R.id.check_box).isSelected();
    }

    @Test
    public void rowsSelectWithinTheGroupAndConnectOrDisconnect() {
        final Activity activity = Host.start(rgb, rgb2, magic);
        final StandInStrip first = selected(activity, rgb) ? rgb : selected(activity, rgb2) ? rgb2 : magic;
        final StandInStrip other = first == magic ? rgb : magic;
        final StandInStrip sameGroup = first == rgb ? rgb2 : first == rgb2 ? rgb : null;
        User.tap(row(activity, other), rgb, rgb2, magic);
        assertFalse(selected(activity, other));
        if (sameGroup != null) {
            User.tap(row(activity, sameGroup), rgb, rgb2, magic);
            assertTrue(selected(activity, sameGroup));
        }
        User.tap(row(activity, first), rgb, rgb2, magic);
        assertFalse(selected(activity, first));

        // The state icon disconnects the strip and connects it again.
        User.tap(row(activity, magic).findViewById(R.id.click_state), rgb, rgb2, magic);
        final StripDevice device = ((BaseQuickAdapter<StripDevice, ?>) ((RecyclerView) activity.findViewById(R.id.listDevice))
                .getAdapter()).getData().stream().filter(d -> d.getAddress().equals(magic.getAddress())).findFirst().get();
        assertTrue(Radio.waitUntil(() -> !device.isConnected(), 5000, rgb, rgb2, magic));
        magic.clearPackets();
        User.tap(row(activity, magic).findViewById(R.id.click_state), rgb, rgb2, magic);
        assertTrue(Radio.waitUntil(() -> device.isConnected() && !magic.getPackets().isEmpty(), 10_000, rgb, rgb2, magic));
        assertTrue(User.packets(magic).get(0).startsWith("0801000000"));
    }

    @Test
    public void powerButtonSwitchesTheSelectedStrips() {
        final Activity activity = Host.start(rgb);
        final View power = activity.findViewById(R.id.btnPower);
        final boolean on = power.isSelected();
        rgb.clearPackets();
        User.tap(power, rgb);
        User.tap(power, rgb);
        assertEquals(on ? List.of("0100", "0101") : List.of("0101", "0100"), User.packets(rgb));
        assertEquals(on, power.isSelected());
    }

    @Test
    public void orderSettingsFollowTheSelectedStrip() {
        Activity main = Host.start(rgb);
        // Nothing selected: a toast asks for a strip.
        User.tap(row(main, rgb), rgb);
        User.tap(main.findViewById(R.id.label_order_setting), rgb);
        assertEquals(main.getString(R.string.toast_select_device), ShadowToast.getTextOfLatestToast());
        User.tap(row(main, rgb), rgb);

        RgbOrderSettingActivity order = User.open(main, R.id.label_order_setting, RgbOrderSettingActivity.class, rgb);
        ((TabLayout) order.findViewById(R.id.ic_line_order_setting)).getTabAt(2).select();
        rgb.clearPackets();
        User.tap(order.findViewById(R.id.btnSend), rgb);
        assertEquals(List.of("0e03"), User.packets(rgb));
        order = User.open(main, R.id.label_order_setting, RgbOrderSettingActivity.class, rgb);
        assertEquals(2, ((TabLayout) order.findViewById(R.id.ic_line_order_setting)).getSelectedTabPosition());

        main.finish();
        main = Host.start(magic);
        final MagicOrderSettingActivity magicOrder = User.open(main, R.id.label_order_setting, MagicOrderSettingActivity.class, magic);
        ((TabLayout) magicOrder.findViewById(R.id.ic_line_order_setting)).getTabAt(4).select();
        magic.clearPackets();
        User.tap(magicOrder.findViewById(R.id.btn_send_line_order), magic);
        final EditText length = magicOrder.findViewById(R.id.et_ic_line_length);
        final View send = magicOrder.findViewById(R.id.btnSend);
        length.setText("300");
        User.tap(send, magic);
        assertEquals(List.of("0e05", "0f2c01"), User.packets(magic));
        for (String wrong : new String[]{"15", "3000", "00"}) {
            length.setText(wrong);
            User.tap(send, magic);
            assertEquals(main.getString(R.string.invalid_data), ShadowToast.getTextOfLatestToast());
        }
        assertTrue(User.packets(magic).isEmpty());
        length.setText("0");
        assertFalse(send.isEnabled());
        length.setText("");
        assertFalse(send.isEnabled());
        final MagicOrderSettingActivity again = User.open(main, R.id.label_order_setting, MagicOrderSettingActivity.class, magic);
        assertEquals("300", ((EditText) again.findViewById(R.id.et_ic_line_length)).getText().toString());
        assertEquals(4, ((TabLayout) again.findViewById(R.id.ic_line_order_setting)).getSelectedTabPosition());
    }

    @Test
    public void privacyAndAgreementPagesLoadTheirUrls() {
        final Activity main = Host.start(rgb);
        final PrivacyActivity privacy = User.open(main, R.id.label_user_privacy, PrivacyActivity.class, rgb);
        assertEquals("https://vendor.example/dlxy/privacy.html",
                shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());
        final UserAgreementActivity agreement = User.open(main, R.id.label_user_agreement, UserAgreementActivity.class, rgb);
        assertEquals("https://vendor.example/dlxy/team.html",
                shadowOf((WebView) agreement.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void bluetoothTurnedOffStopsScanningAndEmptiesTheList() {
        final Activity activity = Host.start(rgb);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        Radio.run(300);
        assertFalse(StripManager.getInstance().isScanning());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.listDevice)).getAdapter().getItemCount());
    }

    @Test
    public void declinedBluetoothIsNotAskedForAgain() {
        final Application app = Host.startProcess();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        final ActivityController<? extends Activity> controller = Host.launch(app);
        final ShadowActivity shadow = shadowOf(controller.get());
        final Intent ask = shadow.getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.getAction());
        shadow.receiveResult(ask, Activity.RESULT_CANCELED, null);
        controller.pause().resume();
        Radio.run(300);
        assertNull(shadow.getNextStartedActivityForResult());
    }

    @Test
    public void deniedPermissionShowsThePopup() {
        final String[] asked = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION};
        for (boolean cancel : new boolean[]{false, true}) {
            final Application app = Host.startProcess();
            shadowOf(app).denyPermissions(asked);
            final Activity activity = Host.launch(app).get();
            final int request = shadowOf(activity).getLastRequestedPermission().requestCode;
            activity.onRequestPermissionsResult(request, asked, new int[]{PackageManager.PERMISSION_DENIED,
                    PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
            Radio.run(300);
            final View popup = activity.findViewById(R.id.labelConfirm);
            assertNotNull(popup);
            if (cancel) {
                User.tap(activity.findViewById(R.id.labelCancel));
                assertTrue(activity.isFinishing());
            } else {
                User.tap(popup);
                final Intent settings = shadowOf(activity).getNextStartedActivity();
                assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
                assertEquals("package:" + app.getPackageName(), settings.getDataString());
                assertFalse(StripManager.getInstance().isScanning());
                activity.finish();
            }
        }
    }
}
