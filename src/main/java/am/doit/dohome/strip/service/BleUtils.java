/*
 * Static helpers for the BLE layer: they widen a 16-bit UUID to the full 128-bit Bluetooth base
 * UUID, and convert between byte arrays and lowercase hex strings.
 */
package am.doit.dohome.strip.service;

public class BleUtils {
    /**
     * Lowercase by default, so "AE30" becomes "0000ae30-0000-1000-8000-00805f9b34fb".
     */
    public static String uuid16To128(String uuid16) {
        return uuid16To128(uuid16, true);
    }

    public static String uuid16To128(String uuid16, boolean toLowerCase) {
        String uuid128;
        if (toLowerCase) {
            uuid128 = ("0000" + uuid16 + "-0000-1000-8000-00805f9b34fb").toLowerCase();
        } else {
            uuid128 = ("0000" + uuid16 + "-0000-1000-8000-00805f9b34fb").toUpperCase();
        }

        return uuid128;
    }

    public static String bytes2HexStr(byte[] b) {
        if (b == null) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < b.length; i++) {
            // Masking drops the sign extension, so byte -1 gives "ff", not "ffffffff".
            int v = b[i] & 0x00FF;
            String hv = String.format("%02x", v);
            stringBuilder.append(hv);
        }

        return stringBuilder.toString();
    }

    public static byte[] hexStr2Bytes(String hexStr) {
        if (hexStr == null) {
            return null;
        }
        if (hexStr.length() == 0) {
            return new byte[0];
        }
        // Two hex digits make one byte, so an odd trailing digit is ignored, and a pair that is
        // not hex makes parseInt throw NumberFormatException.
        byte[] response = new byte[hexStr.length() / 2];
        for (int i = 0; i < response.length; i++) {
            String subStr = hexStr.substring(i * 2, i * 2 + 2);
            response[i] = (byte) Integer.parseInt(subStr, 16);
        }

        return response;
    }
}
