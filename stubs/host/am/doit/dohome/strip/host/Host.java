package am.doit.dohome.strip.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

/**
 * Does the host's part, as a phone's system would, under Robolectric: the app's process starts
 * anew (its singletons empty), Robolectric builds the Application from the manifest, the
 * manifest's content provider runs androidx.startup (and so the app's Initializer), Bluetooth is
 * on, the user grants the permissions the app asks for, and the manifest's launcher activity is
 * started.
 */
public class Host {
    private static final String[][] SINGLETONS = {{"am.doit.dohome.strip.service.StripManager", "Instance"},
            {"com.garritia.train.data.AppDatabase", "INSTANCE"}, {"com.ralvador.net.ApiHelper", "Instance"},
            {"com.ralvador.net.ApiClient", "Instance"}, {"com.ralvador.player.MusicPlayer", "Instance"},
            {"am.doit.dohome.strip.page.mic.SystemRecorder", "recorder"}, {"androidx.startup.AppInitializer", "sInstance"}};

    /** A new process of the app, with Bluetooth on and the permissions granted; returns its Application. */
    public static Application startProcess() {
        for (String[] field : SINGLETONS) {
            try {
                final Field f = Class.forName(field[0]).getDeclaredField(field[1]);
                f.setAccessible(true);
                f.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        final Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_AUDIO);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        return app;
    }

    /** Starts the manifest's launcher activity and brings it to the resumed state. */
    public static ActivityController<? extends Activity> launch(Application app) {
        final Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try {
            final Class<? extends Activity> launcher =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            final ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent).setup();
            ShadowLooper.idleMainLooper();
            return controller;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes what the activity's window shows to a PNG file. */
    public static File screenshot(Activity activity, File file) throws IOException {
        final View root = activity.getWindow().getDecorView();
        final Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
