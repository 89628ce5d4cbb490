package am.doit.dohome.strip.host;

import am.doit.dohome.strip.BuildConfig;
import am.doit.dohome.strip.R;
import am.doit.dohome.strip.bean.StripDevice;
import am.doit.dohome.strip.service.BleUtils;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start: runs the app as a phone would (see Host), with two stand-in strips in range, an RGB
 * strip (group 6) and a magic strip (group 16). Once both are connected it prints the device
 * list as the app shows it, the packets each strip received, and a screenshot's path. The about
 * page's update check asks the stand-in version server.
 * Run: mvn -B -ntp test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // The about page's update check asks the stand-in version server, serving this build's version.
        System.setProperty("strip.api.url", new VersionServer(BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME).start());
        final StandInStrip rgb = new StandInStrip("C0:FF:EE:00:00:06", "RGB strip", 6, 1);
        final StandInStrip magic = new StandInStrip("C0:FF:EE:00:00:10", "Magic strip", 16, 1);
        final Activity activity = Host.start(rgb, magic);
        final RecyclerView list = activity.findViewById(R.id.listDevice);
        final BaseQuickAdapter<?, ?> devices = (BaseQuickAdapter<?, ?>) list.getAdapter();
        Radio.run(500, rgb, magic);
        System.out.println("Devices:");
        for (Object item : devices.getData()) {
            final StripDevice device = (StripDevice) item;
            System.out.printf("  %s (%s) connected=%s selected=%s%n", device.getDeviceName(), device.getAddress(),
                    device.isConnected(), device.isSelect());
        }
        for (StandInStrip strip : new StandInStrip[]{rgb, magic}) {
            System.out.println("Packets received by " + strip.getAddress() + ":");
            for (byte[] packet : strip.getPackets()) {
                System.out.println("  " + BleUtils.bytes2HexStr(packet));
            }
        }
        System.out.println("Screenshot: " + Host.screenshot(activity, new File("target/start/screenshot.png")).getAbsolutePath());
    }
}
