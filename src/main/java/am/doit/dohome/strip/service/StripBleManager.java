/*
 * Drives one strip through the Nordic BleManager. During service discovery the inner callback
 * looks up the write characteristic of service AE30 and keeps it in a field that the outer class
 * shares. write then queues data to that characteristic without response. Until discovery has
 * found the characteristic, write refuses and returns false.
 */
package am.doit.dohome.strip.service;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import java.util.UUID;

import no.nordicsemi.android.ble.BleManager;

public class StripBleManager extends BleManager {
    private static final String TAG = "Ble.man";
    /**
     * Public so StripManager can filter scans on it; strips advertise AF30 but are driven through
     * service AE30.
     */
    public static final UUID SERVER_SCAN = UUID.fromString(BleUtils.uuid16To128("AF30")); //扫描的服务
    private static final UUID SERVER = UUID.fromString(BleUtils.uuid16To128("AE30")); //服务
    private static final UUID CHARACTERISTIC_NOTIFY = UUID.fromString(BleUtils.uuid16To128("AE02")); //通知
    private static final UUID CHARACTERISTIC_WRITE = UUID.fromString(BleUtils.uuid16To128("AE01")); //写数据

    /**
     * Set by StripGattCallback during discovery and null before that; write checks it on every
     * call.
     */
    private BluetoothGattCharacteristic writeCharacteristic = null; //写特征

    public StripBleManager(Context context) {
        super(context);
    }

    @Override
    protected BleManagerGattCallback getGattCallback() {
        return new StripGattCallback();
    }

    /**
     * Returns true once the write is queued, not when the strip receives it; with
     * WRITE_TYPE_NO_RESPONSE there is no reply to wait for.
     */
    public boolean write(byte[] data) {
        if(writeCharacteristic == null) {
            return false;
        }

        writeCharacteristic(writeCharacteristic, data, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
                .enqueue();
        return true;
    }

    private class StripGattCallback extends BleManagerGattCallback {
        @Override
        protected boolean isRequiredServiceSupported(BluetoothGatt gatt) {
            // Returning false makes the library treat the device as unsupported, so a strip
            // without AE30/AE01 never becomes ready.
            final BluetoothGattService service = gatt.getService(SERVER);
            if (service != null) {
                writeCharacteristic = service.getCharacteristic(CHARACTERISTIC_WRITE);
                if (writeCharacteristic != null) {
                    return true;
                }
            }

            return false;
        }

        @Override
        protected boolean isOptionalServiceSupported(BluetoothGatt gatt) {
            return true;
        }

        @Override
        protected void onServicesInvalidated() {

        }
    }
}
