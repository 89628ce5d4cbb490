package am.doit.dohome.strip.host;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the phone's media playback, on Robolectric's MediaPlayer shadow: a song plays for
 * its real length, read from its file (a path, or a file descriptor such as a bundled asset's),
 * and then completes. PlaybackVisualizer gives the sound it makes.
 */
public class MediaPlayback {
    private static final Map<String, Integer> DESCRIPTOR_LENGTHS = new ConcurrentHashMap<>();

    public static void install() {
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            final String key = "fd:" + System.identityHashCode(fd) + "@" + offset;
            try {
                final FileInputStream in = new FileInputStream(fd);
                in.getChannel().position(offset);
                DESCRIPTOR_LENGTHS.put(key, Sound.durationMillis(in));
            } catch (IOException e) {
                DESCRIPTOR_LENGTHS.put(key, -1);
            }
            return key;
        });
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(lengthOf(source), 0));
    }

    /** The length of a song from a bundled asset or from the music library's folder. */
    private static int lengthOf(DataSource source) {
        for (Map.Entry<String, Integer> descriptor : DESCRIPTOR_LENGTHS.entrySet()) {
            if (DataSource.toDataSource(descriptor.getKey()).equals(source)) {
                return descriptor.getValue();
            }
        }
        final File[] files = MusicLibrary.getFolder() == null ? null : MusicLibrary.getFolder().listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (DataSource.toDataSource(file.getAbsolutePath()).equals(source)) {
                return Sound.durationMillis(file);
            }
        }
        return -1;
    }
}
