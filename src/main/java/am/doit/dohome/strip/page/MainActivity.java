/*
 * Runs the main screen of a light-strip controller: a five-page tab pager, a left drawer listing
 * scanned Bluetooth devices and a right drawer of settings links. Each onResume runs
 * requestPermission, which checks in a fixed order: Bluetooth hardware present, adapter enabled,
 * no scan running, no request pending, runtime permissions granted. Only the final permission
 * callbacks start a scan through StripManager. StripManager's callback fills and refreshes
 * bleAdapter, and a broadcast receiver empties it when Bluetooth turns off. The power button, tab
 * changes and finish all reach the shared StripManager singleton and the kept micFragment.
 */
package am.doit.dohome.strip.page;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.bean.StripDevice;
import am.doit.dohome.strip.contract.GpsContract;
import am.doit.dohome.strip.databinding.ActivityMainBinding;
import am.doit.dohome.strip.page.agreement.PrivacyActivity;
import am.doit.dohome.strip.page.agreement.UserAgreementActivity;
import am.doit.dohome.strip.page.base.BaseActivity;
import am.doit.dohome.strip.page.ic.MagicOrderSettingActivity;
import am.doit.dohome.strip.page.ic.RgbOrderSettingActivity;
import am.doit.dohome.strip.page.media.MusicFragment;
import am.doit.dohome.strip.page.mic.MicFragment;
import am.doit.dohome.strip.page.timer.TimerFragment;
import am.doit.dohome.strip.service.BleCallback;
import am.doit.dohome.strip.service.StripManager;
import am.doit.dohome.strip.util.PlatformUtils;
import am.doit.dohome.strip.viewmodel.MainViewModel;
import am.doit.dohome.strip.widget.RecycleViewDivider;
import am.doit.dohome.strip.widget.dialog.AppConfirmPopupView;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jakewharton.rxbinding4.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.ralvador.player.MusicPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MainActivity extends BaseActivity<ActivityMainBinding>{
    @SuppressWarnings("unused")
    private final static String TAG = "Act.Main";

    /**
     * Pages in pager order; the Adapter hands out these exact instances, so the list must be
     * filled before the adapter is set.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Device list for the left drawer, fed by StripManager callbacks and cleared on Bluetooth off.
     */
    private final BleAdapter bleAdapter = new BleAdapter();
    private MainViewModel mainVM;
    private BasePopupView noPermissionDialog;
    /**
     * True while a permission request is in flight or its denial dialog is up, so repeated
     * onResume calls do not stack new system prompts.
     */
    private boolean requestPermission = false;
    /**
     * Set from the enable-Bluetooth result; while true and Bluetooth is off, requestPermission
     * stops without prompting again.
     */
    private boolean bluetoothDeclined = false;
    private BroadcastReceiver btReceiver = null;
    /**
     * Held directly so the power button and tab listener can pause recording on the live record
     * page.
     */
    private MicFragment micFragment;

    private final Integer[] tabs = {
            R.string.tab_color,
            R.string.tab_mode,
            R.string.tab_record,
            R.string.tab_timer,
            R.string.tab_media,
    };

    private final Integer[] tabIcons = {
            R.mipmap.ic_tab_color,
            R.mipmap.ic_tab_mode,
            R.mipmap.ic_tab_record,
            R.mipmap.ic_tab_alarm,
            R.mipmap.ic_tab_music,
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so coming back from the enable prompt, a
        // permission dialog or app settings re-runs the whole check chain.
        requestPermission();
    }

    @Override
    protected ActivityMainBinding getViewBinding(LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainVM = new ViewModelProvider(this).get(MainViewModel.class);

        // Keeps the power button's selected state in step with the view model's power state.
        mainVM.powerChanged.observe(this, on -> vb.btnPower.setSelected(on));

        // After a recreation the pager brings back its saved pages, the record page among them.
        final Fragment restoredMic = getSupportFragmentManager().findFragmentByTag("f2");
        // Reusing the restored instance keeps micFragment pointing at the page that is actually
        // shown, so pauseRecorder reaches it rather than a detached copy.
        micFragment = restoredMic instanceof MicFragment ? (MicFragment) restoredMic : new MicFragment();
        fragmentList.add(new AdjustFragment());
        fragmentList.add(new ModeFragment());
        fragmentList.add(micFragment);
        fragmentList.add(new TimerFragment());
        fragmentList.add(new MusicFragment());
        vb.viewPager.setAdapter(new Adapter(this, fragmentList));
        // Swiping is off, so pages change only through the tabs and the tab listener below sees
        // every change.
        vb.viewPager.setUserInputEnabled(false);
        // Keeping all pages alive avoids recreating them on tab switches. The tab code holds
        // direct references such as micFragment and calls pauseRecorder on it.
        vb.viewPager.setOffscreenPageLimit(fragmentList.size());
        // The pager opens on the color page.
        vb.viewPager.setCurrentItem(0);
        // The tabs and tabIcons arrays are indexed by pager position, so they must match
        // fragmentList in order and length: color, mode, record, timer, music.
        new TabLayoutMediator(vb.tabLayout, vb.viewPager, true, false, (tab, position) -> {
            tab.setText(tabs[position]);
            tab.setIcon(tabIcons[position]);
            // Long click is turned off, and on API 26 and later the tooltip is cleared too, so
            // pressing a tab shows no tooltip over the icons.
            tab.view.setLongClickable(false);
            tab.view.setPadding(0,0,0,0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tab.view.setTooltipText(null);
            }
        }).attach();


        vb.btnMenu.setOnClickListener(view -> vb.layoutDrawer.openDrawer(Gravity.START));
        vb.btnSetting.setOnClickListener(view -> vb.layoutDrawer.openDrawer(Gravity.END));

        vb.layoutDrawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                if (drawerView == vb.layoutLeft) {
                    // slideOffset runs from 0 closed to 1 open, so the button fades as its drawer
                    // opens: half open gives alpha 0.5, fully open hides it.
                    vb.btnMenu.setAlpha(1 - slideOffset);
                }
                else if (drawerView == vb.layoutRight) {
                    vb.btnSetting.setAlpha(1 - slideOffset);
                }

            }
            @Override public void onDrawerOpened(@NonNull View drawerView) { }
            @Override public void onDrawerClosed(@NonNull View drawerView) { }
            @Override public void onDrawerStateChanged(int newState) { }
        });

        vb.btnPower.setOnClickListener(view -> {
            // The button's selected state stands for the current power state, so the command sent
            // is its opposite.
            boolean on = view.isSelected();
            StripManager.getInstance().switchLight(!on);
            // The button flips at once instead of waiting for powerChanged to report back.
            view.setSelected(!on);
            // Any power change also pauses the record page's recorder.
            micFragment.pauseRecorder();
        });

        StripManager.getInstance().setCallBack(new BleCallback() {
            @Override
            public void onDeviceFound(StripDevice device) {
                // Each found device is appended; this code does not filter duplicates.
                bleAdapter.addData(device);
            }

            @Override
            public void onDeviceStateChanged(StripDevice device) {
                // Linear search by address; only the first matching row is redrawn, and a device
                // not in the list changes nothing.
                for (int i = 0, size = bleAdapter.getItemCount(); i < size; i++) {
                    StripDevice item = bleAdapter.getItem(i);
                    if (item.getAddress().equals(device.getAddress())) {
                        bleAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }

            @Override
            public void onDeviceGroupChanged(int type) {
                // postValue hands the value over for delivery on the main thread, so this works
                // whichever thread the callback runs on.
                mainVM.deviceTypeChanged.postValue(type);
            }

            @Override
            public void onBleStateChanged(boolean isEnabled) {
                // Only a disable empties the list; an enable adds nothing until the next scan
                // reports devices.
                if (!isEnabled) {
                    bleAdapter.setNewInstance(new ArrayList<>());
                }
            }
        });

        vb.listDevice.setLayoutManager(new LinearLayoutManager(this));
        vb.listDevice.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 1, Color.parseColor("#959595")));
        vb.listDevice.setHasFixedSize(true);
        vb.listDevice.setAdapter(bleAdapter);
        // A tap on the row body changes the selected device.
        bleAdapter.setOnItemClickListener((adapter, view, position) -> {
            StripDevice device = bleAdapter.getItem(position);
            if (device == null) {
                return;
            }
            StripManager.getInstance().changeSelectDevice(device);
        });
        // A tap on the click_state view, registered in BleAdapter, toggles that device instead of
        // selecting it.
        bleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            StripDevice device = bleAdapter.getItem(position);
            if (device == null) {
                return;
            }
            StripManager.getInstance().toggle(device);
        });
        vb.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) { }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Position 2 is the record page, so leaving that tab pauses its recorder.
                if (tab.getPosition() == 2) {
                    micFragment.pauseRecorder();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        // throttleFirst passes the first tap and drops the rest for 500 ms, so a double tap opens
        // one screen; AutoDispose ends the stream at ON_DESTROY.
        compositeDisposable.add(RxView.clicks(vb.labelOrderSetting).throttleFirst(500, TimeUnit.MILLISECONDS)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(unit -> {
                    Map<String, StripDevice> deviceMap = StripManager.getInstance().getSelectedDeviceMap();
                    if (deviceMap.isEmpty()) {
                        showToast(R.string.toast_select_device);
                        return;
                    }
                    // Only the first entry the map yields decides which order screen opens, even
                    // when several devices are selected.
                    StripDevice candidate = deviceMap.entrySet().iterator().next().getValue();
                    if (candidate.isMagic()) {
                        startActivity(new Intent(this, MagicOrderSettingActivity.class));
                    } else {
                        startActivity(new Intent(this, RgbOrderSettingActivity.class));
                    }
                }));
        compositeDisposable.add(RxView.clicks(vb.labelAbout).throttleFirst(500, TimeUnit.MILLISECONDS)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(unit -> startActivity(new Intent(this, AboutActivity.class))));
        compositeDisposable.add(RxView.clicks(vb.labelUserPrivacy).throttleFirst(500, TimeUnit.MILLISECONDS)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(unit -> startActivity(new Intent(this, PrivacyActivity.class))));
        compositeDisposable.add(RxView.clicks(vb.labelUserAgreement).throttleFirst(500, TimeUnit.MILLISECONDS)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(unit -> startActivity(new Intent(this, UserAgreementActivity.class))));

        initDialog();
        initReceiver();

    }

    private void initDialog() {
        // The dialog can be closed only by its buttons: Cancel finishes the activity, and Settings
        // opens the app settings page.
        noPermissionDialog = new XPopup.Builder(this)
                .isViewMode(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new AppConfirmPopupView(this)
                        .configContent("", getString(R.string.location_auth_failed2))
                        .configCancelButton(getString(R.string.cancel), this::finish)
                        .configCommitButton(getString(R.string.settings), () -> {
                            // Clearing the flag first lets the onResume that follows a return from
                            // settings ask for permissions again.
                            requestPermission = false;
                            PlatformUtils.openAppSetting(this);
                        }));
    }

    private boolean isOpenBluetooth() {
        BluetoothManager manager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        // True only when a manager and an adapter exist and the adapter is enabled.
        return (manager != null && manager.getAdapter() != null && manager.getAdapter().isEnabled());
    }

    private boolean isSupportBle() {
        BluetoothManager manager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        // A missing manager or adapter means the device has no Bluetooth, which requestPermission
        // treats as fatal.
        return (manager != null && manager.getAdapter() != null);
    }

    private boolean hasPermission(String permission) {
        return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
    }

    private void requestPermission() {
        // Without Bluetooth hardware the screen cannot work, so it closes after a toast.
        if (!isSupportBle()) {
            showToast(R.string.toast_bt_is_not_turned_ON);
            finish();
            return;
        }

        if (!isOpenBluetooth()) {
            // Once the user declines, Bluetooth stays off until they turn it on themselves.
            if (bluetoothDeclined) {
                return;
            }
            // On Android 12 and later the enable prompt needs BLUETOOTH_CONNECT, so that
            // permission is asked for first; after its dialog closes, onResume runs again and
            // reaches the enable prompt.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (hasPermission(Manifest.permission.BLUETOOTH_CONNECT)) {
                    enableBluetooth.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                } else {
                    requestBluetoothConnect.launch(Manifest.permission.BLUETOOTH_CONNECT);
                }
            } else {
                enableBluetooth.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            }
            // Nothing below runs until Bluetooth is on; the next onResume continues the chain.
            return;
        }

        // A scan already running means permissions were granted earlier, so there is nothing to
        // request.
        if (StripManager.getInstance().isScanning()) {
            return;
        }

        // The flag is set before launching, so the onResume that follows the system dialog returns
        // here instead of asking twice.
        if (requestPermission) {
            return;
        }
        requestPermission = true;

        // Android 12 and later use the Bluetooth scan and connect permissions next to fine
        // location; older versions need only fine location to scan.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestMultiplePermissions.launch(new String[]{
                    Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.BLUETOOTH_CONNECT,
                            Manifest.permission.ACCESS_FINE_LOCATION,
            });
        } else {
            requestLocation.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    private final ActivityResultLauncher<Intent> enableBluetooth = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                Log.d(TAG, "onActivityResult");
                // Any result other than RESULT_OK, including a back press, counts as declined.
                bluetoothDeclined = result.getResultCode() != RESULT_OK;
            }
    );

    private final ActivityResultLauncher<Void> openGps = registerForActivityResult(
            new GpsContract(),
            result -> {}
    );

    private final ActivityResultLauncher<String> requestBluetoothConnect = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            granted -> { }
    );

    private final ActivityResultLauncher<String> requestBluetoothScan = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            granted -> {
                if (granted.equals(true)) {
                    requestPermission = false;
                    StripManager.getInstance().startScan();
                } else {
                    if (noPermissionDialog.isShow()) {
                        noPermissionDialog.dismiss();
                    }
                    noPermissionDialog.show();
                }
            }
    );

    private final ActivityResultLauncher<String[]> requestMultiplePermissions = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            result -> {
                // Every requested permission must be granted: one false value, for example CONNECT
                // denied while SCAN and location are granted, shows the dialog and stops.
                for (String key : result.keySet()) {
                    //是否所有权限都通过
                    if (!Boolean.TRUE.equals(result.get(key))) {
                        // A dialog already showing is dismissed before being shown again.
                        if (noPermissionDialog.isShow()) {
                            noPermissionDialog.dismiss();
                        }
                        // requestPermission stays true here, so later onResume calls do not prompt
                        // again while the dialog is up.
                        noPermissionDialog.show();
                        return;
                    }
                }
                // All granted: the flag is cleared and scanning begins.
                requestPermission = false;
                StripManager.getInstance().startScan();
            }
    );

    private final ActivityResultLauncher<String> requestLocation = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            granted -> {
                // The single location grant on older Android versions ends the chain the same way
                // as the multiple-permission path.
                if (granted.equals(true)) {
                    requestPermission = false;
                    StripManager.getInstance().startScan();
                } else {
                    if (noPermissionDialog.isShow()) {
                        noPermissionDialog.dismiss();
                    }
                    noPermissionDialog.show();
                }
            }
    );

    @Override
    public void finish() {
        super.finish();
        // Player, Bluetooth manager and receiver are released when the user leaves the screen, not
        // on every destroy.
        MusicPlayer.getInstance().destroy();
        StripManager.getInstance().release();
        unregisterBtReceiver();
    }

    @Override
    protected void onDestroy() {
        // A recreation destroys the activity without finish, so the receiver goes here too.
        unregisterBtReceiver();
        super.onDestroy();
    }

    private void unregisterBtReceiver() {
        // The null check makes repeat calls no-ops, since unregistering a receiver twice throws.
        if (btReceiver != null) {
            unregisterReceiver(btReceiver);
            btReceiver = null;
        }
    }

    private void initReceiver() {
        btReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action != null) {
                    switch (action) {
                        case BluetoothAdapter.ACTION_STATE_CHANGED:
                            // A missing extra gives the default 0, which does not match STATE_OFF,
                            // so nothing is cleared.
                            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                            if (state == BluetoothAdapter.STATE_OFF) {
                                // When Bluetooth turns off, the scan is stopped, StripManager's
                                // cache is cleared and the drawer list is emptied, so no stale
                                // devices remain.
                                StripManager.getInstance().stopScan();
                                StripManager.getInstance().cleanCache();
                                bleAdapter.setNewInstance(new ArrayList<>());
                            }
                            break;
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(btReceiver, filter);
    }

    /**
     * Draws each device row with its name, a connection icon that spins while disconnected, and a
     * selection check box.
     */
    static class BleAdapter extends BaseQuickAdapter<StripDevice, BaseViewHolder> {
        public BleAdapter() {
            super(R.layout.adapter_device);
            // Registers click_state so its taps go to the item-child click listener instead of the
            // row click listener.
            addChildClickViewIds(R.id.click_state);
        }

        @Override
        protected void convert(BaseViewHolder holder, StripDevice item) {
            holder.setText(R.id.labelName, item.getDeviceName());
            int drawable = R.drawable.ic_bt_disconnect_vertor;
            if (item.isConnected()) {
                drawable = R.drawable.ic_bt_connect_vector;
            }
            ImageView ivw = holder.findView(R.id.ivwState);
            // The background is set through the holder even when findView returns null; only the
            // animation needs the view itself.
            holder.setBackgroundResource(R.id.ivwState, drawable);
            if (ivw != null) {
                if (item.isConnected()) {
                    // Rows are recycled, so a connected device must clear any spin left over from
                    // a disconnected device drawn earlier in the same view.
                    ivw.clearAnimation();
                } else {
                    // Turns the icon about its own centre, one full turn per 1000 ms at constant
                    // speed, repeating until cleared.
                    RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotateAnimation.setDuration(1*1000L);
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                    rotateAnimation.setRepeatCount(Animation.INFINITE);
                    rotateAnimation.setRepeatMode(Animation.RESTART);
                    ivw.startAnimation(rotateAnimation);
                }
            }
            ImageView check = holder.findView(R.id.check_box);
            if (check != null) {
                // The check box's selected state mirrors the device's selection flag on every
                // bind.
                check.setSelected(item.isSelect());
            }
        }
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected int navigationIcon() {
        return -1;
    }

/**
 * Feeds the pager the prebuilt fragments from the list it is given instead of creating new ones.
 */
class Adapter extends FragmentStateAdapter {
    List<Fragment> fragments = new ArrayList<>();

    public Adapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the existing instance at this position, so the pager shows the same objects the
        // activity holds, micFragment among them.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
}
