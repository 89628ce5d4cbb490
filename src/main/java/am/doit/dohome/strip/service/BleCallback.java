package am.doit.dohome.strip.service;

import am.doit.dohome.strip.bean.StripDevice;

/**
 * Listener for scan, connection, selection-group and Bluetooth on/off events. StripManager calls
 * the device methods from scan and connection callbacks.
 */
public interface BleCallback {
    /***
     * 设备状态变化的时候
     *
     * @param device
     */
    void onDeviceStateChanged(StripDevice device);

    /***
     * 找到设备
     *
     * @param device
     */
    void onDeviceFound(StripDevice device);

    /***
     * 组头发生变化的时候
     *
     * @param group
     */
    void onDeviceGroupChanged(int group);

    /***
     * 蓝牙开关发生切换的时候调用
     * @param enable 蓝牙已经可用：true 或者不可用：false
     */
    void onBleStateChanged(boolean enable);
}
