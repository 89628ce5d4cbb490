package am.doit.dohome.strip.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import am.doit.dohome.strip.bean.StripDevice;
import am.doit.dohome.strip.host.Host;
import am.doit.dohome.strip.host.Radio;
import am.doit.dohome.strip.host.StandInStrip;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StripManagerTest {
    private final List<StripDevice> found = new ArrayList<>();
    private final List<Integer> groups = new ArrayList<>();
    private StripManager manager;

    @Before
    public void setUp() {
        // The app's Initializer runs StripManager.init as the process starts.
        Host.startProcess();
        manager = StripManager.getInstance();
        manager.setCallBack(new BleCallback() {
            @Override
            public void onDeviceStateChanged(StripDevice device) {
            }

            @Override
            public void onDeviceFound(StripDevice device) {
                found.add(device);
            }

            @Override
            public void onDeviceGroupChanged(int group) {
                groups.add(group);
            }

            @Override
            public void onBleStateChanged(boolean enable) {
            }
        });
        manager.startScan();
    }

    private static byte[] bytes(int... values) {
        final byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    private void connect(StandInStrip... strips) {
        assertTrue(Radio.waitUntil(() -> found.size() == strips.length
                && strips[strips.length - 1].getPackets().size() > 0, 10_000, strips));
    }

    @Test
    public void stripInRangeConnectsAndGetsTheDate() {
        final StandInStrip strip = new StandInStrip("AA:00:00:00:00:01", "Strip", 6, 1);
        final Calendar before = Calendar.getInstance();
        connect(strip);
        assertEquals("AA:00:00:00:00:01", found.get(0).getAddress());
        assertEquals(6, found.get(0).getGroup());
        assertTrue(found.get(0).isConnected() && found.get(0).isSelect());
        assertEquals(List.of(6), groups);
        final byte[] date = strip.getPackets().get(0);
        assertEquals(12, date.length);
        assertArrayEquals(bytes(0x08, 0x01, 0, 0, 0), java.util.Arrays.copyOf(date, 5));
        assertEquals(before.get(Calendar.YEAR), (date[5] & 0xFF) | (date[6] & 0xFF) << 8);
        assertEquals(before.get(Calendar.MONTH) + 1, date[7]);
        assertEquals(before.get(Calendar.DAY_OF_MONTH), date[8]);
    }

    @Test
    public void commandsReachEverySelectedConnectedStripOnly() {
        final StandInStrip one = new StandInStrip("AA:00:00:00:00:01", "One", 6, 1);
        final StandInStrip two = new StandInStrip("AA:00:00:00:00:02", "Two", 6, 1);
        connect(one, two);
        Radio.waitUntil(() -> one.getPackets().size() > 0 && two.getPackets().size() > 0, 5000, one, two);
        // The first strip to be ready is the selected one.
        final boolean oneFirst = manager.getSelectedDeviceMap().containsKey(one.getAddress());
        final StandInStrip first = oneFirst ? one : two;
        final StandInStrip second = oneFirst ? two : one;
        first.clearPackets();
        second.clearPackets();

        manager.switchLight(true);
        manager.updateBrightness(80);
        manager.updateColor(0xFF102030);
        manager.ModeAdjust(2, 50, 3, 90, "0120");
        manager.ModeAdjust("83", 50, 90, "0201000000");
        manager.updateDelay(true, false, 300);
        manager.IcOrder(3);
        manager.IcLength(300);
        Radio.run(1500, first, second);
        final List<byte[]> expected = List.of(bytes(0x01, 0x01), bytes(0x02, 80), bytes(0x03, 0x10, 0x20, 0x30, 0, 0, 0),
                bytes(0x07, 2, 50, 3, 90, 0x01, 0x20), bytes(0x07, 0x83, 50, 90, 0x02, 0x01, 0, 0, 0),
                bytes(0x05, 1, 1, 0x2c, 0x01), bytes(0x0E, 3), bytes(0x0F, 0x2c, 0x01));
        final List<byte[]> got = first.getPackets();
        assertEquals(expected.size(), got.size());
        for (int i = 0; i < expected.size(); i++) {
            assertArrayEquals(expected.get(i), got.get(i));
        }
        assertTrue(second.getPackets().isEmpty());

        // Selecting the second strip of the same group adds it to the packets' receivers.
        final StripDevice secondDevice = found.stream().filter(d -> d.getAddress().equals(second.getAddress())).findFirst().get();
        manager.changeSelectDevice(secondDevice);
        manager.switchLight(false);
        Radio.run(800, first, second);
        assertArrayEquals(bytes(0x01, 0x00), second.getPackets().get(0));
    }

    @Test
    public void alarmsAreSentAsSlotsOfEnabledOnes() {
        final StandInStrip strip = new StandInStrip("AA:00:00:00:00:01", "Strip", 6, 1);
        connect(strip);
        strip.clearPackets();
        final com.garritia.train.data.alarm.Alarm on = new com.garritia.train.data.alarm.Alarm(7, 30, 0x1F, true, true);
        final com.garritia.train.data.alarm.Alarm off = new com.garritia.train.data.alarm.Alarm(8, 0, 0x60, false, true);
        final com.garritia.train.data.alarm.Alarm second = new com.garritia.train.data.alarm.Alarm(21, 5, 0x7F, true, false);
        manager.updateAlarm(List.of(on, off, second));
        manager.updateAlarm(List.of());
        Radio.run(800, strip);
        final List<byte[]> got = strip.getPackets();
        assertArrayEquals(bytes(0x0D, 7, 30 | (on.getAction() == 0xFF ? 0 : 0x80), 0x1F,
                21 | 1 << 5, 5 | (second.getAction() == 0xFF ? 0 : 0x80), 0x7F), got.get(0));
        assertArrayEquals(bytes(0x0D, 0, 0), got.get(1));
    }

    @Test
    public void aTestDeviceIsSelectedButSkippedByCommands() {
        manager.testForAddDevice();
        assertTrue(found.get(0).isSelect());
        assertTrue(manager.switchLight(true));
        manager.toggle(found.get(0));
        assertTrue(found.get(0).isConnected());
    }

    @Test
    public void advertisementWithoutTwoBytesOfDataIsIgnored() {
        final StandInStrip odd = new StandInStrip("AA:00:00:00:00:03", "Odd", new byte[]{6, 1, 0});
        Radio.run(1500, odd);
        assertTrue(found.isEmpty());
        assertTrue(odd.getPackets().isEmpty());
    }

    @Test
    public void onlyStripsOfTheSelectedGroupJoinTheSelection() {
        final StandInStrip rgb = new StandInStrip("AA:00:00:00:00:01", "Rgb", 6, 1);
        final StandInStrip magic = new StandInStrip("AA:00:00:00:00:02", "Magic", 16, 1);
        connect(rgb, magic);
        final StripDevice selected = found.stream().filter(StripDevice::isSelect).findFirst().get();
        final StripDevice other = found.stream().filter(d -> !d.isSelect()).findFirst().get();
        manager.changeSelectDevice(other);
        assertFalse(other.isSelect());
        assertEquals(1, manager.getSelectedDeviceMap().size());
        // Deselecting the last one frees the group for the other kind.
        manager.changeSelectDevice(selected);
        manager.changeSelectDevice(other);
        assertTrue(other.isSelect());
        assertEquals(List.of(selected.getGroup(), other.getGroup()), groups);
    }
}
