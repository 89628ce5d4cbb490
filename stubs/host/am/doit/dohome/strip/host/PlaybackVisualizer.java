package am.doit.dohome.strip.host;

import android.media.audiofx.Visualizer;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowVisualizer;

/**
 * Stand-in for the phone's audio output as a Visualizer hears it (a shadow, registered in
 * robolectric.properties): while enabled it captures every 100 ms what is playing, a 440 Hz tone
 * whose loudness rises and falls, as 8-bit waveform and FFT data.
 */
@Implements(Visualizer.class)
public class PlaybackVisualizer extends ShadowVisualizer {
    private static final int SAMPLING_RATE = 44100_000; // in milliHertz, as the Visualizer gives it
    private Handler handler;
    private final Runnable capture = new Runnable() {
        @Override
        public void run() {
            triggerDataCapture();
            handler.postDelayed(this, 100);
        }
    };

    public PlaybackVisualizer() {
        setSource(new VisualizerSource() {
            @Override
            public int getSamplingRate() {
                return SAMPLING_RATE;
            }

            @Override
            public int getWaveForm(byte[] waveform) {
                final long now = System.nanoTime();
                for (int i = 0; i < waveform.length; i++) {
                    // Unsigned 8-bit samples around 128.
                    waveform[i] = (byte) (128 + 127 * Sound.sample(now + i * 1_000_000_000L / 44100, 440));
                }
                return Visualizer.SUCCESS;
            }

            @Override
            public int getFft(byte[] fft) {
                // A pure tone: all its energy in the bin of 440 Hz (fft holds real and imaginary
                // parts of n / 2 bins of 44100 / n Hz each).
                java.util.Arrays.fill(fft, (byte) 0);
                final int bin = Math.round(440f * fft.length / 44100f);
                fft[2 * bin] = (byte) (127 * Sound.loudness(System.nanoTime()));
                return Visualizer.SUCCESS;
            }
        });
    }

    /** The capture sizes the audio output offers, in bytes. */
    @Implementation
    protected static int[] getCaptureSizeRange() {
        return new int[]{128, 1024};
    }

    /** At most 20 captures a second, in milliHertz. */
    @Implementation
    protected static int getMaxCaptureRate() {
        return 20000;
    }

    @Override
    @Implementation
    protected int native_setEnabled(boolean enabled) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.removeCallbacks(capture);
        if (enabled) {
            handler.postDelayed(capture, 100);
        }
        return super.native_setEnabled(enabled);
    }

    @Override
    @Implementation
    protected void native_release() {
        if (handler != null) {
            handler.removeCallbacks(capture);
        }
        super.native_release();
    }
}
