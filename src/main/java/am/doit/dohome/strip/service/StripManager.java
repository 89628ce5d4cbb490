/*
 * Singleton front end for the light strips. startScan looks for advertisements carrying service
 * AF30 and a two-byte manufacturer record under id 0x5958. Each new address gets a StripDevice in
 * scanDevices and its own StripBleManager, which starts auto-connecting. When a connection is
 * ready, the device enters cacheDeviceMap and is reported through BleCallback; the first device to
 * get ready is selected, and the clock is sent to it. Selection is held to one group, and each
 * command method builds a short hex frame and sends it to every selected, connected device. The
 * maps are plain HashMaps that the scan and connection callbacks share with the public methods,
 * and none of them is locked.
 */
package am.doit.dohome.strip.service;

import am.doit.dohome.strip.bean.StripDevice;
import am.doit.dohome.strip.util.Conversion;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.graphics.Color;
import android.os.ParcelUuid;
import android.util.Log;

import androidx.annotation.NonNull;

import com.garritia.train.data.alarm.Alarm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import no.nordicsemi.android.ble.observer.ConnectionObserver;
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanRecord;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

/***
 * 灯条API
 */
public class StripManager {
    private static final String TAG = "StripManager";
    /**
     * Stays null until init runs, so getInstance returns null before that.
     */
    private static volatile StripManager Instance = null; //单利模式

    /**
     * Passed to every StripBleManager that a scan result creates.
     */
    private final Context context; //上下文

    /**
     * May be null; every notification checks it first, and a missing callback also skips the
     * auto-select in onDeviceReady.
     */
    private BleCallback callBack = null; //回调函数
    /**
     * Guards startScan and stopScan so neither one reaches the scanner twice in a row.
     */
    private boolean isScanning = false; //是否已经开始扫描

    /**
     * Keyed by MAC address. It holds every matching strip seen since the last cleanCache, whether
     * or not it ever connected, and it is the only map the connection observer reads StripDevice
     * objects from.
     */
    private final Map<String, StripDevice> scanDevices = new HashMap<>(); //扫描到的所有设备
    /**
     * Values are BluetoothDevice for real strips and StripDevice for test devices. An address is
     * present once that device has been ready at least once, and an empty map marks the next ready
     * device as the one to auto-select.
     */
    private final Map<String, Object> cacheDeviceMap = new HashMap<>(); //缓存设备
    /**
     * One manager per scanned address, created in onScanResult before it connects.
     */
    private final Map<String, StripBleManager> cacheManagerMap = new HashMap<>(); //缓存连接
    /**
     * Every entry shares one group, which changeSelectDevice enforces. Broadcast commands go only
     * to these devices.
     */
    private final Map<String, StripDevice> selectedDeviceMap = new HashMap<>(); //选择到的设备

    public StripManager(Context context) {
        this.context = context;
    }

    public static StripManager getInstance() {
        return Instance;
    }

    /**
     * Synchronized so that concurrent first calls create a single instance; later calls keep the
     * first context.
     */
    public static synchronized void init(Context context) {
        if (Instance == null) {
            Instance = new StripManager(context);
        }
    }

    /***
     * 判断程序是否处于扫描状态
     *
     * @return
     */
    public boolean isScanning() {
        return isScanning;
    }

    /***
     * 开始扫描，发现设备回调： BleCallback.onDeviceFound
     */
    public void startScan() {
        // A second call while scanning is a no-op, so one scanCallback stays registered.
        if (isScanning) {
            return;
        }
        isScanning = true;

        // Report delay 0 and no hardware batching deliver each advertisement to onScanResult as it
        // arrives.
        final ScanSettings options = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setReportDelay(0L)
                .setUseHardwareBatchingIfSupported(false)
                .build();
        final BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
        final ArrayList<ScanFilter> filters = new ArrayList<ScanFilter>();
        // The scanner filters only on the service UUID; the manufacturer record is checked in the
        // callback.
        final ScanFilter filter = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(StripBleManager.SERVER_SCAN)).build();
        filters.add(filter);
        scanner.startScan(filters, options, scanCallback);
    }

    /***
     * 停止扫描
     */
    public void stopScan() {
        if (!isScanning) {
            return;
        }
        isScanning = false;
        final BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
        // Must pass the same scanCallback instance that startScan registered.
        scanner.stopScan(scanCallback);
    }

    /***
     * 清空缓存 & 停止连接
     */
    public void cleanCache() {
        // The selection goes too, so the first strip ready after a rescan starts a new group.
        scanDevices.clear();
        selectedDeviceMap.clear();
        cacheDeviceMap.clear();
        // Each manager is closed before the map is dropped, which releases its connection.
        // Rescanned strips then get new managers, because scanDevices is empty too.
        for (StripBleManager stripBleManager : cacheManagerMap.values()) {
            stripBleManager.close();
        }
        cacheManagerMap.clear();
    }

    /***
     * 释放资源
     */
    public void release() {
        // Scanning stops first, so onScanResult cannot add devices back while the caches are
        // cleared.
        stopScan();
        cleanCache();
    }

    /**
     * Returns the live map, not a copy; changing it changes which devices receive commands.
     */
    public Map<String, StripDevice> getSelectedDeviceMap() {
        return selectedDeviceMap;
    }

    /***
     * 设置回调函数
     *
     * @param callBack
     */
    public void setCallBack(BleCallback callBack) {
        this.callBack = callBack;
    }

    /***
     * 切换设备选择状态
     *
     * @param device
     */
    public void changeSelectDevice(StripDevice device) {
        final String addr = device.getAddress();
        // An already selected device is always deselected, whatever its group.
        if (selectedDeviceMap.containsKey(addr)) {
            device.setSelect(false);
            selectedDeviceMap.remove(addr);
            if (callBack != null) {
                callBack.onDeviceStateChanged(device);
            }
            return;
        }

        // The first selection fixes the group and reports it through onDeviceGroupChanged.
        if (selectedDeviceMap.isEmpty()) {
            device.setSelect(true);
            selectedDeviceMap.put(addr, device);
            if (callBack != null) {
                callBack.onDeviceStateChanged(device);
                callBack.onDeviceGroupChanged(device.getGroup());
            }
            return;
        }

        // Any entry serves as the reference, since all selected devices share one group. For
        // example, with group 3 selected, a tap on a group 16 device changes nothing and fires no
        // callback.
        final StripDevice stripDevice = selectedDeviceMap.entrySet().iterator().next().getValue();
        if (stripDevice.getGroup() == device.getGroup()) {
            // Same group: the device joins the selection and its state change is reported.
            device.setSelect(!device.isSelect());
            selectedDeviceMap.put(addr, device);

            if (callBack != null) {
                callBack.onDeviceStateChanged(device);
            }
        }
    }

    /***
     * 切换设备的连接状态
     *
     * @param device
     */
    public void toggle(StripDevice device) {
        // A null device is ignored.
        if(device == null) {
            return;
        }
        final StripBleManager manager = cacheManagerMap.get(device.getAddress());
        // A test device keeps its StripDevice in cacheDeviceMap and has no manager.
        final Object remote = cacheDeviceMap.get(device.getAddress());
        // Only real strips that have both a manager and a cached BluetoothDevice can be toggled,
        // so a strip that has never been ready is ignored too.
        if (manager == null || !(remote instanceof BluetoothDevice)) {
            return;
        }
        final BluetoothDevice bluetoothDevice = (BluetoothDevice) remote;

        // A connected strip is disconnected and a disconnected one reconnected; taps during
        // CONNECTING or DISCONNECTING do nothing.
        switch (manager.getConnectionState()) {
            case BluetoothGatt.STATE_DISCONNECTED:
                manager.connect(bluetoothDevice).useAutoConnect(true).enqueue();
                break;
            case BluetoothGatt.STATE_CONNECTING:
                break;
            case BluetoothGatt.STATE_CONNECTED:
                manager.disconnect().enqueue();
                break;
            case BluetoothGatt.STATE_DISCONNECTING:
                break;
        }
    }

    /**
     * Handles each matching advertisement once per address: it records the strip, creates its
     * manager, attaches an observer that keeps the maps and the UI in step, and starts connecting.
     */
    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(final int callbackType, @NonNull final ScanResult result) {
            final ScanRecord record = result.getScanRecord();
            if (record == null) {
                return;
            }

            // Only advertisements with exactly two bytes of manufacturer data under id 0x5958
            // count; anything else is dropped silently.
            final byte[] manufacturerData = record.getManufacturerSpecificData(0x5958);
            if (manufacturerData == null || manufacturerData.length != 2) {
                return;
            }

            //剔除已经添加设备
            final BluetoothDevice remote = result.getDevice();
            final String addr = remote.getAddress();
            // Duplicate addresses are dropped against both maps, since advertisements keep
            // arriving for the whole scan.
            if (scanDevices.containsKey(addr)) {
                Log.v(TAG, "过滤重复设备");
                return;
            }
            if (cacheDeviceMap.containsKey(addr)) {
                Log.v(TAG, "2过滤重复设备");
                return;
            }

            final String name = remote.getName();
            final String address = remote.getAddress();
            // Both bytes are masked to the range 0..255, so byte 0x90 becomes 144, not -112.
            final StripDevice device = new StripDevice(address, name, (manufacturerData[0] & 0xFF), (manufacturerData[1] & 0xFF));
            scanDevices.put(address, device);
            Log.d(TAG, "found " + device);
            Log.d(TAG, Thread.currentThread().getName());

            final StripBleManager manager = new StripBleManager(context);
            // Stored before connecting, so onDeviceReady can find this manager through
            // cacheManagerMap.
            cacheManagerMap.put(address, manager);
            manager.close();
            // Only the ready and disconnected events change state; the others are left empty.
            manager.setConnectionObserver(new ConnectionObserver() {
                @Override
                public void onDeviceConnecting(@NonNull BluetoothDevice device) {}

                @Override
                public void onDeviceConnected(@NonNull BluetoothDevice device) {}

                @Override
                public void onDeviceFailedToConnect(@NonNull BluetoothDevice device, int reason) {}

                @Override
                public void onDeviceReady(@NonNull BluetoothDevice device) {
                    Log.v(TAG, "onDeviceReady >>> " + device.getAddress() + Thread.currentThread().getName());
                    final String addr = device.getAddress();

                    // A strip that is no longer in scanDevices, as after cleanCache, is ignored.
                    final StripDevice stripDevice = scanDevices.get(addr);
                    if(stripDevice == null) {
                        Log.v(TAG, "不在扫描中");
                        return;
                    }

                    // Both flags are read before the put. isEmpty is true only for the first
                    // device to get ready since the cache was last cleared, and contains tells a
                    // reconnect from a first connection, so onDeviceFound fires once per address.
                    final boolean isEmpty = cacheDeviceMap.isEmpty();
                    final boolean contains = cacheDeviceMap.containsKey(addr);
                    if (!contains) {
                        cacheDeviceMap.put(addr, device);
                    }
                    stripDevice.setConnected(true);

                    if (callBack != null) {
                        if(!contains) {
                            callBack.onDeviceFound(stripDevice);
                        }
                        // The first ready device becomes the selection and sets the active group,
                        // but only when a callback is set.
                        if (isEmpty) {
                            stripDevice.setSelect(true);
                            selectedDeviceMap.put(addr, stripDevice);
                            callBack.onDeviceGroupChanged(stripDevice.getGroup());
                        }
                        callBack.onDeviceStateChanged(stripDevice);
                    }

                    // The clock goes straight to this device's manager on every ready event,
                    // reconnects included, whether or not the device is selected.
                    updateDateTime(cacheManagerMap.get(addr));
                }

                @Override
                public void onDeviceDisconnecting(@NonNull BluetoothDevice device) {
                    Log.v(TAG, "onDeviceDisconnecting >>> " + device.getAddress());
                }

                @Override
                public void onDeviceDisconnected(@NonNull BluetoothDevice device, int reason) {
                    Log.v(TAG, "onDeviceDisconnected >>> " + device.getAddress());
                    final String addr = device.getAddress();
                    final StripDevice stripDevice = scanDevices.get(addr);
                    // The device stays selected while disconnected; write skips it until it is
                    // ready again. The flag changes only when a callback is set.
                    if (stripDevice != null && callBack != null) {
                        stripDevice.setConnected(false);
                        callBack.onDeviceStateChanged(stripDevice);
                    }
                }
            });

            // Connection starts at once with auto-connect, so the strip reconnects when it comes
            // back in range.
            manager.connect(remote).useAutoConnect(true).timeout(0L).enqueue();
        }

        @Override
        public void onBatchScanResults(@NonNull final List<ScanResult> results) {

        }

        @Override
        public void onScanFailed(final int errorCode) {
            // The failed scan is stopped, so that the next startScan runs again.
            stopScan();
        }
    };

    /**
     * Inclusive on both ends: randInt(0, 1) calls nextInt(2) and returns 0 or 1. It builds a new
     * Random seeded from the current time on each call.
     */
    private int randInt(int min, int max) {
        final Random rand = new Random(System.currentTimeMillis());
        return rand.nextInt((max - min) + 1) + min;
    }

    /**
     * Adds a fake strip without any radio and runs the same ready steps as onDeviceReady, minus
     * the clock update. The address comes from the count in scanDevices, so a size of 3 gives
     * "00:00:00:00:00:03". Because cacheDeviceMap holds the StripDevice itself and no manager is
     * created, toggle and write both skip it.
     */
    public void testForAddDevice() {
        int size = scanDevices.size();
        int[] data = new int[]{0x03, 0x10};
        int index = randInt(0, 1);
        final String address = String.format(Locale.getDefault(), "00:00:00:00:00:%02d", size);
        final StripDevice device = new StripDevice(address, "", data[index], 0);
        scanDevices.put(address, device);

        final StripDevice stripDevice = scanDevices.get(address);
        if (stripDevice == null) {
            return;
        }

        // Same first-device and first-seen rules as onDeviceReady.
        final boolean isEmpty = cacheDeviceMap.isEmpty();
        final boolean contains = cacheDeviceMap.containsKey(address);
        if (!contains) {
            cacheDeviceMap.put(address, device);
        }
        stripDevice.setConnected(true);

        if (callBack != null) {
            if(!contains) {
                callBack.onDeviceFound(stripDevice);
            }
            if (isEmpty) {
                stripDevice.setSelect(true);
                selectedDeviceMap.put(address, stripDevice);
                callBack.onDeviceGroupChanged(stripDevice.getGroup());
            }

            callBack.onDeviceStateChanged(stripDevice);
        }
    }

    /**
     * Sends to one manager; a null manager gives false without sending.
     */
    private boolean write(StripBleManager ble, byte[] data) {
        if (ble == null) {
            return false;
        }

        return ble.write(data);
    }

    /**
     * Broadcasts to the selection. It returns false only when nothing is selected; otherwise it
     * returns true even if every device was skipped.
     */
    private boolean write(byte[] data) {
        if (selectedDeviceMap.isEmpty()) {
            return false;
        }

        final Set<Map.Entry<String, StripDevice>> entrySet = selectedDeviceMap.entrySet();
        for (Map.Entry<String, StripDevice> stripDeviceEntry : entrySet) {
            final String addr = stripDeviceEntry.getKey();
            final StripDevice device = stripDeviceEntry.getValue();
            // Disconnected devices are skipped, so they miss the command rather than queueing it.
            if(!device.isConnected()) {
                continue;
            }
            final StripBleManager manager = cacheManagerMap.get(addr);
            final Object remote = cacheDeviceMap.get(addr);
            // Test devices end here, since they have no manager.
            if (manager == null || remote == null) {
                continue;
            }

            write(manager, data);
        }

        return true;
    }

    /**
     * Two bytes: command 0x01, then 1 for on or 0 for off, so "on" sends 01 01.
     */
    public boolean switchLight(boolean open) {
        final String head = Conversion.intToHexStr(1, 2);
        final String d1 = Conversion.intToHexStr(open ? 1 : 0, 2);
        final byte[] data = BleUtils.hexStr2Bytes(head + d1);

        return write(data);
    }

    public boolean updateDelay(boolean open, boolean repeat, int delay) {
        final String head = Conversion.intToHexStr(5, 2); //命令头
        final String d1 = Conversion.intToHexStr(open ? 1 : 0, 2); //开关
        final String d2 = "01"; //循环
        // The delay is split into two bytes, low byte first: 300 = 0x012C, so with open set the
        // frame is 05 01 01 2C 01.
        final String delayStr = Conversion.intToHexStr(delay, 4);
        final String d3 = delayStr.substring(2, 4);
        final String d4 = delayStr.substring(0, 2);
        final byte[] data = BleUtils.hexStr2Bytes(head + d1 + d2 + d3 + d4);

        return write(data);
    }

    public boolean updateAlarm(List<Alarm> alarmList) {
        // Only enabled alarms that are not deleted are sent, and at most six of them, taken in
        // list order.
        final List<Alarm> enableList = new ArrayList<>(alarmList.size());

        for (Alarm al : alarmList) {
            if (!al.isDeleteState() && al.isEnable()) {
                enableList.add(al);
            }
        }
        int count = enableList.size();
        if (count > 6) {
            count = 6;
        }

        // Header 0x0D, then three bytes per alarm. With no alarms the frame is 0D 00 00; with two
        // alarms it is 7 bytes, and the first record overwrites the 0x00 at data[1].
        final byte[] data = new byte[(count == 0 ? 2 : count * 3) + 1];
        data[0] = 0x0D;
        data[1] = 0x00;

        //每个闹钟3字节：序号|小时，动作|分钟，星期
        for (int i = 0; i < count; i++) {
            final Alarm alarm = enableList.get(i);
            // The alarm's position goes in bits 5-7 and the hour in the low five bits, so the
            // second alarm (i = 1) at hour 7 gives 0x27.
            data[1 + 3 * i] = (byte) (alarm.getHour() | (i << 5));
            // Bit 7 is set for any action other than OFF.
            data[2 + 3 * i] = (byte) (alarm.getMinute() | (alarm.getAction() == Alarm.ACTION.OFF ? 0x00 : 0x80));
            // The cast keeps only the low 8 bits of the weekday value.
            data[3 + 3 * i] = (byte) alarm.getWeeks();
        }

        return write(data);
    }

    /**
     * Ten-byte frame: 0x0C, then duration, action, pos flag, hue, two zero bytes, saturation,
     * lightness and target.
     */
    public boolean updateTimer(int action, int duration, boolean pos, int hue, int saturation, int lightness, int target) {
        final String head = Conversion.intToHexStr(0xC, 2); //命令头
        String d1 = Conversion.intToHexStr(duration, 2);
        String d2 = Conversion.intToHexStr(action, 2);
        String d3 = Conversion.intToHexStr(pos ? 1 : 0, 2);
        String d4 = Conversion.intToHexStr(hue, 2);
        String d5 = Conversion.intToHexStr(0, 2);
        String d6 = Conversion.intToHexStr(0, 2);
        String d7 = Conversion.intToHexStr(saturation, 2);
        String d8 = Conversion.intToHexStr(lightness, 2);
        String d9 = Conversion.intToHexStr(target, 2);

        final byte[] data = BleUtils.hexStr2Bytes(head + d1 + d2 + d3
                + d4 + d5 + d6 + d7 + d8 + d9);

        return write(data);
    }

    public boolean updateBrightness(int brightness) {
        final String head = Conversion.intToHexStr(2, 2); //命令头
        // Two bytes: 0x02 and the brightness.
        final String d1 = Conversion.intToHexStr(brightness, 2);
        final byte[] data = BleUtils.hexStr2Bytes(head + d1);

        return write(data);

    }

    /**
     * The alpha channel is dropped and the other fields are zero, so 0xFFFF8000 sends 03 FF 80 00
     * 00 00 00.
     */
    public boolean updateColor(int color) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);

        return ColorAdjust(r, g, b, 0, 0, 0);
    }

    /**
     * Seven-byte frame: 0x03, r, g, b, lightness, temperature and num.
     */
    public boolean ColorAdjust(int r, int g, int b, int lightness, int temperature, int num) {

        final String head = Conversion.intToHexStr(3, 2);
        final String d1 = Conversion.intToHexStr(r, 2);
        final String d2 = Conversion.intToHexStr(g, 2);
        final String d3 = Conversion.intToHexStr(b, 2);
        final String d4 = Conversion.intToHexStr(lightness, 2);
        final String d5 = Conversion.intToHexStr(temperature, 2);
        final String d6 = Conversion.intToHexStr(num, 2);

        final byte[] data = BleUtils.hexStr2Bytes(head + d1 + d2 + d3 + d4 + d5 + d6);

        return write(data);
    }

    /**
     * The same frame as recorderUpdate with intensity 0.
     */
    public boolean recorderStop(int red, int green, int blue, int effect) {
        return recorderUpdate(red, green, blue, 0, effect);
    }

    /**
     * Eight-byte frame: 0x10, red, green, blue, two zero bytes, intensity and effect.
     */
    public boolean recorderUpdate(int red, int green, int blue, int intensity, int effect) {
        final String head = Conversion.intToHexStr(16, 2);
        final String d1 = Conversion.intToHexStr(red, 2);
        final String d2 = Conversion.intToHexStr(green, 2);
        final String d3 = Conversion.intToHexStr(blue, 2);
        final String d4 = Conversion.intToHexStr(0, 2);
        final String d5 = Conversion.intToHexStr(0, 2);
        final String d6 = Conversion.intToHexStr(intensity, 2);
        final String d7 = Conversion.intToHexStr(effect, 2);
        final byte[] data = BleUtils.hexStr2Bytes(head + d1 + d2 + d3 + d4 + d5 + d6 + d7);

        return write(data);
    }

    /**
     * A fixed two-byte frame: 11 04.
     */
    public boolean openPhoneMic() {
        final String d0 = Conversion.intToHexStr(0x11, 2);
        final String d1 = Conversion.intToHexStr(0x04, 2);
        final byte[] data = BleUtils.hexStr2Bytes(d0 + d1);

        return write(data);
    }

    /**
     * Three bytes: 0x04, effect and sensitivity.
     */
    public boolean deviceMicUpdate(int effect, int sensitivity) {
        final String d0 = Conversion.intToHexStr(0x04, 2);
        final String d1 = Conversion.intToHexStr(effect, 2);
        final String d2 = Conversion.intToHexStr(sensitivity, 2);
        final byte[] data = BleUtils.hexStr2Bytes(d0 + d1 + d2);

        return write(data);
    }


    /**
     * mode and info are raw hex strings; they must have an even length, or the bytes after them
     * shift.
     */
    public boolean ModeAdjust(String mode, int speed, int brightness, String info) {
        final String d0 = Conversion.intToHexStr(7, 2);
        final String d1 = mode;
        final String d2 = Conversion.intToHexStr(speed, 2);
        final String d3 = Conversion.intToHexStr(brightness, 2);
        final String d4 = info;
        // mode and info are copied into the frame unchanged, so a character that is not hex makes
        // hexStr2Bytes throw.
        final byte[] data = BleUtils.hexStr2Bytes(d0 + d1 + d2 + d3 + d4);

        return write(data);
    }

    /**
     * Same 0x07 frame, with the mode and the colour count sent as single bytes. info is appended
     * as raw hex and needs an even length too.
     */
    public boolean ModeAdjust(int mode, int speed, int brightness, int colorCount, String info) {
        final String d0 = Conversion.intToHexStr(7, 2);
        final String d1 = Conversion.intToHexStr(mode, 2);
        final String d2 = Conversion.intToHexStr(speed, 2);
        final String d3 = Conversion.intToHexStr(brightness, 2);
        final String d4 = Conversion.intToHexStr(colorCount, 2);
        final String d5 = info;
        final byte[] data = BleUtils.hexStr2Bytes(d0 + d1 + d2 + d3 + d4 + d5);

        return write(data);
    }

    /**
     * Three bytes: 0x12, t and i.
     */
    public boolean setRgbOrder(int t, int i) {
        final String d0 = Conversion.intToHexStr(0x12, 2);
        final String d1 = Conversion.intToHexStr(t, 2);
        final String d2 = Conversion.intToHexStr(i, 2);
        final byte[] data = BleUtils.hexStr2Bytes(d0 + d1 + d2);

        return write(data);
    }

    /**
     * Two bytes: 0x0E and the order value.
     */
    public boolean IcOrder(int order) {
        final String d0 = Conversion.intToHexStr(0x0E, 2);
        final String d1 = Conversion.intToHexStr(order, 2);
        final byte[] data = BleUtils.hexStr2Bytes(d0 + d1);

        return write(data);
    }

    /**
     * The length goes low byte first, so 300 sends 0F 2C 01.
     */
    public boolean IcLength(int length) {
        final String d0 = Conversion.intToHexStr(0x0F, 2);
        final String s = Conversion.intToHexStr(length, 4);
        final String d1 = s.substring(2, 4);
        final String d2 = s.substring(0, 2);
        final byte[] data = BleUtils.hexStr2Bytes(d0 + d1 + d2);

        return write(data);
    }

    /**
     * Sends a 12-byte clock frame in local time to the given manager only: 0x08, the constant 1 as
     * four bytes low first (01 00 00 00), the year as two bytes low first, then month, day, hour,
     * minute and second.
     */
    public void updateDateTime(StripBleManager manager) {
        final Calendar calendar = Calendar.getInstance();
        String head = Conversion.intToHexStr(8, 2);
        String d3 = Conversion.intToHexStr(1, 8);
        String d4 = d3.substring(0, 2);
        String d5 = d3.substring(2, 4);
        String d6 = d3.substring(4, 6);
        String d7 = d3.substring(6);
        String d8 = Conversion.intToHexStr(calendar.get(Calendar.YEAR), 4);
        String d9 = d8.substring(2);
        String d10 = d8.substring(0, 2);
        // Calendar.MONTH counts from 0, so one is added to send months as 1..12.
        String d11 = Conversion.intToHexStr(calendar.get(Calendar.MONTH) + 1, 2);
        String d12 = Conversion.intToHexStr(calendar.get(Calendar.DAY_OF_MONTH), 2);

        String d13 = Conversion.intToHexStr(calendar.get(Calendar.HOUR_OF_DAY), 2);
        String d14 = Conversion.intToHexStr(calendar.get(Calendar.MINUTE), 2);
        String d15 = Conversion.intToHexStr(calendar.get(Calendar.SECOND), 2);
        final byte[] data = BleUtils.hexStr2Bytes(head + d7 + d6 + d5 + d4 + d9 + d10 + d11 + d12 + d13 + d14 + d15);

        write(manager, data);
    }

    /**
     * Four bytes: 0x15, the on/off flag, a zero byte and the speed. The result of write is
     * discarded.
     */
    public void updateMotor(boolean isOpen, int speed) {
        final String head = "15";
        final String d1 = isOpen ? "01" : "00";
        final String d2 = "00";
        final String d3 = Conversion.intToHexStr(speed, 2);
        final byte[] data = BleUtils.hexStr2Bytes(head + d1 + d2 + d3);
        write(data);
    }

    /**
     * Five bytes: 0x17, the on/off flag, a zero byte, the speed and a fixed 0x64. The result of
     * write is discarded.
     */
    public void updateLaser(boolean isOpen, int speed) {
        final String head = "17";
        final String d1 = isOpen ? "01" : "00";
        final String d2 = "00";
        final String d3 = Conversion.intToHexStr(speed, 2);
        final String d4 = "64";
        final byte[] data = BleUtils.hexStr2Bytes(head + d1 + d2 + d3 + d4);
        write(data);
    }
}
