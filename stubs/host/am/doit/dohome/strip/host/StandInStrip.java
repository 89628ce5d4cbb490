package am.doit.dohome.strip.host;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for an LED strip (a device, which is not rebuilt), on Robolectric's Bluetooth shadows.
 * In range, it answers scans with service AF30 and manufacturer data 0x5958 = group, type; it
 * accepts each connection with service AE30 holding the write characteristic AE01, and keeps every
 * packet written to it, in order.
 */
public class StandInStrip {
    private static final UUID SERVICE = UUID.fromString("0000ae30-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE = UUID.fromString("0000ae01-0000-1000-8000-00805f9b34fb");

    private final BluetoothDevice device;
    private final byte[] advertisement;
    private final List<byte[]> packets = Collections.synchronizedList(new ArrayList<>());
    private final Map<BluetoothGatt, Boolean> served = new IdentityHashMap<>();
    private boolean inRange = true;

    public StandInStrip(String address, String name, int group, int type) {
        this(address, name, new byte[]{(byte) group, (byte) type});
    }

    /** A strip whose manufacturer data under 0x5958 is the given bytes. */
    public StandInStrip(String address, String name, byte[] manufacturerData) {
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        final byte[] head = {0x02, 0x01, 0x06, 0x03, 0x03, 0x30, (byte) 0xAF,
                (byte) (manufacturerData.length + 3), (byte) 0xFF, 0x58, 0x59};
        advertisement = new byte[head.length + manufacturerData.length];
        System.arraycopy(head, 0, advertisement, 0, head.length);
        System.arraycopy(manufacturerData, 0, advertisement, head.length, manufacturerData.length);
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getAddress() {
        return device.getAddress();
    }

    public void setInRange(boolean inRange) {
        this.inRange = inRange;
    }

    /** Every packet written to AE01 so far, in order. */
    public List<byte[]> getPackets() {
        synchronized (packets) {
            return new ArrayList<>(packets);
        }
    }

    public void clearPackets() {
        packets.clear();
    }

    /**
     * One round of the radio: advertises to every running scan and accepts every connection the
     * phone has opened to this strip since the last round.
     */
    public void serve() {
        if (!inRange) {
            return;
        }
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter.getBluetoothLeScanner() != null) {
            final ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(advertisement), -50,
                    SystemClock.elapsedRealtimeNanos());
            for (ScanCallback callback : new ArrayList<>(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks())) {
                callback.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }
        for (BluetoothGatt gatt : shadowOf(device).getBluetoothGatts()) {
            if (served.containsKey(gatt) || shadowOf(gatt).getGattCallback() == null || shadowOf(gatt).isClosed()) {
                continue;
            }
            served.put(gatt, true);
            final BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                    BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
            shadowOf(gatt).addDiscoverableService(service);
            shadowOf(gatt).setGattCallback(new Recorder(shadowOf(gatt).getGattCallback()));
            // The link comes up: the shadow marks the GATT connected and reports it, so a later
            // disconnect by the phone is reported too.
            gatt.connect();
        }
    }

    /** Keeps each packet, then hands every event on to the phone's own callback. */
    private class Recorder extends BluetoothGattCallback {
        private final BluetoothGattCallback phone;

        Recorder(BluetoothGattCallback phone) {
            this.phone = phone;
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (WRITE.equals(characteristic.getUuid()) && characteristic.getValue() != null) {
                packets.add(characteristic.getValue().clone());
            }
            phone.onCharacteristicWrite(gatt, characteristic, status);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            phone.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            phone.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
            phone.onCharacteristicRead(gatt, characteristic, value, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            phone.onCharacteristicChanged(gatt, characteristic, value);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            phone.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            phone.onMtuChanged(gatt, mtu, status);
        }

        @Override
        public void onServiceChanged(BluetoothGatt gatt) {
            phone.onServiceChanged(gatt);
        }
    }
}
