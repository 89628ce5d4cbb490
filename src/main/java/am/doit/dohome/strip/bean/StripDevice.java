/*
 * Holds one light: its address, name, group code, type code and a selection and a connection flag.
 * getDeviceName builds a display label from the name and characters 0-1 and 3-4 of the address.
 * The static checks classify a DeviceGroup code by the color channels it includes. The nested
 * IntDef annotations gather the integer codes for groups, physical types, UI tables and per-table
 * UI options.
 */
package am.doit.dohome.strip.bean;

import androidx.annotation.IntDef;

public class StripDevice {

    private int group;
    private int type;
    private String address;
    private boolean select;
    private String name;

    /**
     * Leaves group and type at 0, which matches no DeviceGroup constant, and select false.
     */
    public StripDevice(String address, String name) {
        this.address = address;
        this.name = name;
    }

    /**
     * Example: name "StripLight(1)" with address "AB:CD:EF:12:34:56" stops at the '(' at index 10
     * and gives "StripLight-ABCD". The name "Kitchen Lamp Strip" has no '(' and is cut to 10
     * characters, giving "Kitchen La-ABCD".
     */
    public String getDeviceName() {
        // The address must have at least 5 characters; a shorter address makes substring throw,
        // and a null one throws NullPointerException.
        String suf1 = address.substring(0, 2);
        String suf2 = address.substring(3, 5);
        // Null names, one-character names and names starting with VC-BLELIGHT fall back to
        // "Light_" plus the four address characters, such as "Light_ABCD".
        if (name != null && name.length() >= 2 && !name.startsWith("VC-BLELIGHT")) {
            int len = name.indexOf('(');
            if (len == -1) {
                len = name.length();
            }
            // A '(' at index 0 or 1 leaves fewer than two characters, so the generic label is
            // used.
            if (len >= 2) {
                if (len > 10) {
                    len = 10;
                }
                return name.substring(0, len) + "-" + suf1 + suf2;
            } else {
                return "Light_" + suf1 + suf2;
            }
        } else {
            return "Light_" + suf1 + suf2;
        }
    }

    /**
     * Delegates with select false.
     */
    public StripDevice(String address, String name, int group, int type) {
        this(address, name, group, type, false);
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * True only for group codes 16, 20 and 21.
     */
    public boolean isMagic() {
        return group == DeviceGroup.LIGHT_MAGIC || group == DeviceGroup.LIGHT_MAGIC_W || group == DeviceGroup.LIGHT_MAGIC_CW;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * No constructor sets this, so each new device starts as not connected.
     */
    private boolean connected = false;

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public StripDevice(String address, String name, int group, int type, boolean select) {
        this.group = group;
        this.type = type;
        this.name = name;
        this.address = address;
        this.select = select;
    }

    @Override
    public String toString() {
        // Leaves out name, select and connected.
        return "StripDevice{" +
                "group=" + group +
                ", type=" + type +
                ", address='" + address + '\'' +
                '}';
    }

    /**
     * Compares its argument with DeviceGroup codes. LIGHT_MAGIC counts as CCT, RGB and white
     * (isWb) at once, while the two-path codes 17 and 18 match only isTwoPath.
     */
    public static boolean isCct(int type) {
        return type == DeviceGroup.LIGHT_CCT || type == DeviceGroup.LIGHT_RGBC || type == DeviceGroup.LIGHT_RGBCW || type == DeviceGroup.LIGHT_MAGIC;
    }

    public static boolean isRgb(int type) {
        return type == DeviceGroup.LIGHT_RGB || type == DeviceGroup.LIGHT_RGBW || type == DeviceGroup.LIGHT_RGBC || type == DeviceGroup.LIGHT_RGBCW || type == DeviceGroup.LIGHT_MAGIC;
    }

    public static boolean isTwoPath(int type) {
        return type == DeviceGroup.LIGHT_MAGIC_C_2PATH || type == DeviceGroup.LIGHT_MAGIC_W_2PATH;
    }

    public static boolean isWb(int type) {
        return type == DeviceGroup.LIGHT_RGBW || type == DeviceGroup.LIGHT_RGBCW || type == DeviceGroup.LIGHT_MAGIC;
    }

    /**
     * Table codes step by 0x10, from 0x00 to 0x80.
     */
    @IntDef({DeviceTable.DIMMER, DeviceTable.SCENE_PWM, DeviceTable.SCENE_RZ, DeviceTable.RHYTHM, DeviceTable.SETTING, DeviceTable.TIMING, DeviceTable.MUSIC, DeviceTable.MOTOR, DeviceTable.LASER})
    public @interface DeviceTable {
        int DIMMER = 0x00;
        int SCENE_PWM = 0x10;
        int SCENE_RZ = 0x20;
        int RHYTHM = 0x30;
        int SETTING = 0x50;
        int TIMING = 0x40;
        int MUSIC = 0x60;
        int MOTOR = 0x70;
        int LASER = 0x80;
    }

    /**
     * Codes 1 to 6 cover the plain channel sets, and 16 to 21 cover the LIGHT_MAGIC family.
     */
    @IntDef({DeviceGroup.LIGHT_DIM, DeviceGroup.LIGHT_CCT, DeviceGroup.LIGHT_RGB, DeviceGroup.LIGHT_RGBW, DeviceGroup.LIGHT_RGBC, DeviceGroup.LIGHT_RGBCW, DeviceGroup.LIGHT_MAGIC, DeviceGroup.LIGHT_MAGIC_W_2PATH, DeviceGroup.LIGHT_MAGIC_C_2PATH, DeviceGroup.LIGHT_START, DeviceGroup.LIGHT_MAGIC_W, DeviceGroup.LIGHT_MAGIC_CW})
    public @interface DeviceGroup {
        int LIGHT_DIM = 1;
        int LIGHT_CCT = 2;
        int LIGHT_RGB = 3;
        int LIGHT_RGBW = 4;
        int LIGHT_RGBC = 5;
        int LIGHT_RGBCW = 6;
        int LIGHT_MAGIC = 16;
        int LIGHT_MAGIC_W_2PATH = 17;
        int LIGHT_MAGIC_C_2PATH = 18;
        int LIGHT_START = 19;
        int LIGHT_MAGIC_W = 20;
        int LIGHT_MAGIC_CW = 21;
    }

    @IntDef({DeviceType.LIGHT_BULB, DeviceType.LIGHT_STRIP, DeviceType.LIGHT_CEILING, DeviceType.LIGHT_FLOOD, DeviceType.LIGHT_SPOT})
    public @interface DeviceType {
        int LIGHT_BULB = 1;
        int LIGHT_STRIP = 2;
        int LIGHT_CEILING = 3;
        int LIGHT_FLOOD = 4;
        int LIGHT_SPOT = 5;
    }

    /**
     * Values repeat across sections: DIMMER_RGB, SCENE_PWM_RGB and SCENE_RZ_RGB are all 0x00. A
     * value therefore has meaning only together with its DeviceTable section.
     */
    @IntDef({DeviceUi.DIMMER_RGB, DeviceUi.DIMMER_RGBW, DeviceUi.DIMMER_RGBCW, DeviceUi.DIMMER_CW, DeviceUi.DIMMER_CCT,
            DeviceUi.SCENE_PWM_RGB, DeviceUi.SCENE_PWM_RGBW, DeviceUi.SCENE_PWM_RGBCW, DeviceUi.SCENE_RZ_RGB, DeviceUi.SCENE_RZ_RGBW, DeviceUi.SCENE_RZ_RGB_PWM_W, DeviceUi.SCENE_RZ_RGB_PWM_CW, DeviceUi.SCENE_2WIRE_RGB, DeviceUi.SCENE_2WIRE_RGBW,
            DeviceUi.RHYTHM_APP, DeviceUi.RHYTHM_MIC, DeviceUi.RHYTHM_MUSIC, DeviceUi.RHYTHM_LINE_IN, DeviceUi.SETTING_ORG_ORDER, DeviceUi.SETTING_ORG_ORDER_DISABLE, DeviceUi.SETTING_IC_COUNT, DeviceUi.SETTING_IC_COUNT_DISABLE, DeviceUi.SETTING_POWER_LIMIT})
    public @interface DeviceUi {

        int DIMMER_RGB = 0x00;

        int DIMMER_RGBW = 0x02;

        int DIMMER_RGBCW = 0x03;

        int DIMMER_CW = 0x04;

        int DIMMER_CCT = 0x05;

        int SCENE_PWM_RGB = 0x00;

        int SCENE_PWM_RGBW = 0x01;

        int SCENE_PWM_RGBCW = 0x02;

        int SCENE_RZ_RGB = 0x00;

        int SCENE_RZ_RGBW = 0x01;

        int SCENE_RZ_RGB_PWM_W = 0x02;

        int SCENE_RZ_RGB_PWM_CW = 0x03;

        int SCENE_2WIRE_RGB = 0x04;

        int SCENE_2WIRE_RGBW = 0x05;

        // The rhythm options are single bits, 0x01, 0x02, 0x04 and 0x08, while the other sections
        // count up by one.
        int RHYTHM_APP = 0x01;

        int RHYTHM_MIC = 0x02;

        int RHYTHM_MUSIC = 0x04;

        int RHYTHM_LINE_IN = 0x08;

        int SETTING_ORG_ORDER = 0x01;

        int SETTING_ORG_ORDER_DISABLE = 0x02;

        int SETTING_IC_COUNT = 0x03;

        int SETTING_IC_COUNT_DISABLE = 0x04;

        int SETTING_IC_DRIVER = 0x05;

        int SETTING_POWER_LIMIT = 0x06;

        int SETTING_IR_REMOTE = 0x07;
    }
}
