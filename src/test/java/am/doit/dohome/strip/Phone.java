package am.doit.dohome.strip;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The phone's state that each test starts from: Bluetooth on, permissions granted, no app singletons left. */
public class Phone {
    public static Application prepare() {
        for (String[] field : new String[][]{{"am.doit.dohome.strip.service.StripManager", "Instance"},
                {"com.garritia.train.data.AppDatabase", "INSTANCE"}, {"com.ralvador.net.ApiHelper", "Instance"},
                {"com.ralvador.net.ApiClient", "Instance"}, {"com.ralvador.player.MusicPlayer", "Instance"},
                {"am.doit.dohome.strip.page.mic.SystemRecorder", "recorder"}}) {
            try {
                final Field f = Class.forName(field[0]).getDeclaredField(field[1]);
                f.setAccessible(true);
                f.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        final Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        return app;
    }
}
