package am.doit.dohome.strip.host;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Sound for the phone's stand-ins: a tone whose loudness rises and falls over time, WAV files of a
 * tone, and the length of WAV and (constant bit rate) MP3 data.
 */
public class Sound {
    /** The tone's amplitude (0..1) at a moment: it swells and fades every two seconds. */
    public static double loudness(long nanos) {
        return 0.05 + 0.9 * (1 + Math.sin(2 * Math.PI * nanos / 2e9)) / 2;
    }

    /** A sample (-1..1) of a tone of the given frequency at a moment, at its loudness then. */
    public static double sample(long nanos, double frequency) {
        return loudness(nanos) * Math.sin(2 * Math.PI * frequency * nanos / 1e9);
    }

    /** Writes a mono 8-bit 8 kHz WAV file of a tone. */
    public static void writeTone(File file, int seconds, double frequency) throws IOException {
        final int rate = 8000, samples = rate * seconds;
        final ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(samples);
        for (int i = 0; i < samples; i++) {
            wav.put((byte) (128 + 100 * sample(i * 1_000_000_000L / rate, frequency)));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(wav.array());
        }
    }

    /** The length in milliseconds of a WAV or MP3 file; -1 when it is neither or can't be read. */
    public static int durationMillis(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return durationMillis(in);
        } catch (IOException e) {
            return -1;
        }
    }

    /** The length in milliseconds of WAV or MP3 (layer III) data; -1 when it is neither. */
    public static int durationMillis(InputStream in) throws IOException {
        final DataInputStream data = new DataInputStream(in);
        final byte[] head = new byte[12];
        data.readFully(head);
        if (new String(head, 0, 4).equals("RIFF")) {
            // The chunks after "WAVE": fmt gives the byte rate, data the length.
            int byteRate = 0;
            final byte[] chunk = new byte[8];
            while (true) {
                data.readFully(chunk);
                final int length = ByteBuffer.wrap(chunk, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                if (new String(chunk, 0, 4).equals("data")) {
                    return (int) (length * 1000L / byteRate);
                }
                final byte[] body = new byte[length];
                data.readFully(body);
                if (new String(chunk, 0, 4).equals("fmt ")) {
                    byteRate = ByteBuffer.wrap(body, 8, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                }
            }
        }
        byte[] frame = head;
        if (new String(head, 0, 3).equals("ID3")) {
            // An ID3v2 tag: its size is four 7-bit bytes.
            data.skipBytes(((head[6] & 0x7F) << 21 | (head[7] & 0x7F) << 14 | (head[8] & 0x7F) << 7 | (head[9] & 0x7F)) - 2);
            frame = new byte[4];
            data.readFully(frame);
        }
        // Walks the frames: each header gives its bit rate, sample rate and so its length.
        long samples = 0;
        int sampleRate = 0;
        while ((frame[0] & 0xFF) == 0xFF && (frame[1] & 0xE6) == 0xE2) {
            final int version = (frame[1] >> 3) & 3; // 3 MPEG-1, 2 MPEG-2, 0 MPEG-2.5
            final int kbps = (version == 3 ? MPEG1_KBPS : MPEG2_KBPS)[(frame[2] & 0xF0) >> 4];
            sampleRate = new int[]{11025, 12000, 8000}[(frame[2] >> 2) & 3] * (version == 3 ? 4 : version == 2 ? 2 : 1);
            final int perFrame = version == 3 ? 1152 : 576;
            final int length = perFrame / 8 * kbps * 1000 / sampleRate + ((frame[2] >> 1) & 1);
            samples += perFrame;
            if (data.skipBytes(length - frame.length) < length - frame.length) {
                break;
            }
            frame = new byte[4];
            if (data.read(frame) < 4) {
                break;
            }
        }
        return sampleRate == 0 ? -1 : (int) (samples * 1000 / sampleRate);
    }

    private static final int[] MPEG1_KBPS = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 0};
    private static final int[] MPEG2_KBPS = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160, 0};
}
