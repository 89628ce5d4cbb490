package am.doit.dohome.strip.host;

import org.robolectric.shadows.ShadowAudioRecord;

/**
 * Stand-in for the phone's microphone, on Robolectric's AudioRecord shadow: it hears a 440 Hz tone
 * whose loudness rises and falls over time (16-bit little-endian samples, every channel alike).
 */
public class Microphone implements ShadowAudioRecord.AudioRecordSource {
    private static final int SAMPLE_RATE = 16000;
    private long position = System.nanoTime();

    public static void install() {
        ShadowAudioRecord.setSource(new Microphone());
    }

    @Override
    public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
        // Each read starts at the present, so the loudness follows the clock.
        position = Math.max(position, System.nanoTime());
        for (int i = 0; i + 1 < sizeInBytes; i += 2) {
            final short value = (short) (Short.MAX_VALUE * Sound.sample(position, 440));
            audioData[offsetInBytes + i] = (byte) value;
            audioData[offsetInBytes + i + 1] = (byte) (value >> 8);
            // Two channels share each moment.
            if ((i / 2) % 2 == 1) {
                position += 1_000_000_000L / SAMPLE_RATE;
            }
        }
        return sizeInBytes;
    }
}
