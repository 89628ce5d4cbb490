package am.doit.dohome.strip.host;

import static org.robolectric.Shadows.shadowOf;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.page.mic.SystemRecorder;
import am.doit.dohome.strip.service.StripManager;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.ralvador.player.MusicPlayer;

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
 * on, the user grants the permissions the app asks for, the stand-ins for the phone's microphone,
 * music library and media playback are in place, and the manifest's launcher activity is started.
 */
public class Host {
    private static final String[] RECORDER = {"am.doit.dohome.strip.page.mic.SystemRecorder", "recorder"};
    private static final String[][] SINGLETONS = {{"am.doit.dohome.strip.service.StripManager", "Instance"},
            {"com.garritia.train.data.AppDatabase", "INSTANCE"}, {"com.ralvador.net.ApiHelper", "Instance"},
            {"com.ralvador.net.ApiClient", "Instance"}, {"com.ralvador.player.MusicPlayer", "Instance"},
            RECORDER, {"androidx.startup.AppInitializer", "sInstance"}};

    /** A new process of the app, with Bluetooth on and the permissions granted; returns its Application. */
    public static Application startProcess() {
        // The previous process ends: its recorder thread, player and connections stop.
        final SystemRecorder recorder = (SystemRecorder) singleton(RECORDER, null, false);
        if (recorder != null) {
            recorder.destroyRecord();
        }
        if (MusicPlayer.getInstance() != null) {
            MusicPlayer.getInstance().destroy();
        }
        if (StripManager.getInstance() != null) {
            StripManager.getInstance().release();
        }
        for (String[] field : SINGLETONS) {
            singleton(field, null, true);
        }
        final Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The phone's microphone, music library and media playback.
        Microphone.install();
        MediaPlayback.install();
        MusicLibrary.setFolder(musicFolder());
        Robolectric.setupContentProvider(MusicLibrary.class, MediaStore.AUTHORITY);
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        return app;
    }

    /** Reads a static field of the app, or sets it to value. */
    private static Object singleton(String[] field, Object value, boolean set) {
        try {
            final Field f = Class.forName(field[0]).getDeclaredField(field[1]);
            f.setAccessible(true);
            if (set) {
                f.set(null, value);
            }
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The music library's folder, with two songs. */
    private static File musicFolder() {
        final File folder = new File("target/music");
        if (folder.mkdirs()) {
            try {
                Sound.writeTone(new File(folder, "Stand-in Band - Low Tone.wav"), 6, 220);
                Sound.writeTone(new File(folder, "Stand-in Band - High Tone.wav"), 7, 880);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return folder;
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

    /**
     * Starts the app with the given strips in range and waits until each is connected, listed
     * and has received the date packet; returns the launcher activity.
     */
    public static Activity start(StandInStrip... strips) {
        final Activity activity = launch(startProcess()).get();
        final RecyclerView list = activity.findViewById(R.id.listDevice);
        final boolean ready = Radio.waitUntil(() -> {
            for (StandInStrip strip : strips) {
                if (strip.getPackets().isEmpty()) {
                    return false;
                }
            }
            return list.getAdapter().getItemCount() == strips.length;
        }, 20_000, strips);
        if (!ready) {
            throw new IllegalStateException("the strips did not connect");
        }
        Radio.run(300, strips);
        return activity;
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
