/*
 * Records the phone microphone through Android's AudioRecord at 16 kHz, 16-bit stereo PCM, and
 * reports a volume figure about every 150 ms. getInstance builds one shared instance. startRecord
 * then runs a background thread that reads a buffer, averages the absolute sample values, converts
 * the average to decibels times 2.55 and calls the listener on that thread. stopRecord ends the
 * loop through the isRecording flag. destroyRecord also waits briefly for the thread, releases
 * AudioRecord and clears the singleton, so the next getInstance builds a new one.
 */
package am.doit.dohome.strip.page.mic;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

/**
 * 采用原生 AudioRecord 进行录音
 */
public class SystemRecorder {
    private static final String TAG = "System.Recorder";

    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile SystemRecorder recorder;
    /**
     * Static, so every instance shares it. destroyRecord nulls it, which also ends a running loop
     * at its null check.
     */
    private static AudioRecord audioRecord;
    private Thread recordThread;
    private AudioRecordListener listener;
    public boolean isRecording = false;
    public static int mBufferSize;

    private SystemRecorder() {
    }

    public static SystemRecorder getInstance() {
        if (recorder == null) {
            synchronized (SystemRecorder.class) {
                if (recorder == null) {
                    recorder = new SystemRecorder();
                    recorder.initAudioRecord();
                    Log.v(TAG, "创建 SystemRecorder 成功");
                }
            }
        }
        return recorder;
    }

    private void initAudioRecord() {
        int sampleRate = 16000;
        int channelConfig = AudioFormat.CHANNEL_IN_STEREO;
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        // The buffer is the smallest size AudioRecord accepts for this format, and each read asks
        // for exactly that many bytes.
        mBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, audioFormat, mBufferSize);
    }

    public void setRecorderListener(AudioRecordListener listener) {
        this.listener = listener;
    }

    public int startRecord() {
        if (isRecording) {
            return 0;
        }
        // Rebuilds the AudioRecord after destroyRecord or after a failed build, when its state is
        // not STATE_INITIALIZED.
        boolean recreate = audioRecord == null || audioRecord.getState() != AudioRecord.STATE_INITIALIZED;
        if (recreate) {
            initAudioRecord();
        }
        // Set before the thread starts, so a stop that comes at once ends it and a second start
        // launches no other thread.
        isRecording = true;
        recordThread = new Thread(() -> {
            try {
                // The check is repeated on the thread. If the object is still unusable, the flag
                // is cleared and no audio is read.
                if (audioRecord == null || audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                    Log.e(TAG, "AudioRecord 未正确初始化");
                    isRecording = false;
                    return;
                }
                audioRecord.startRecording();
                byte[] audioData = new byte[mBufferSize];
                while (isRecording) {
                    if (audioRecord == null) {
                        break;
                    }
                    int audioRecordReadResultSize = audioRecord.read(audioData, 0, mBufferSize);

                    // At least two bytes, one full 16-bit sample, must be read. Negative error
                    // codes from read fall below this and are skipped.
                    if (audioRecordReadResultSize > 1 && audioRecordReadResultSize <= mBufferSize) {
                        // 16 位小端采样的平均绝对幅度
                        double sum = 0;
                        // Each pair is little-endian: low byte first, then high byte. Bytes 0x00,
                        // 0xFF form 0xFF00, which the short cast turns into -256, adding 256. The
                        // bound skips an odd trailing byte.
                        for (int i = 0; i < audioRecordReadResultSize - 1; i += 2) {
                            int v1 = audioData[i] & 0xFF;
                            int v2 = audioData[i + 1] & 0xFF;
                            int temp = v1 + (v2 << 8);
                            sum += Math.abs((short) temp);
                        }
                        // Average absolute amplitude: samples 100 and -300 give 400 / 2 = 200.
                        // Then 20·log10(200) ≈ 46.0 dB, times 2.55 gives about 117.4. An all-zero
                        // buffer gives log10(0), which is negative infinity.
                        double value = sum / (audioRecordReadResultSize / 2f);
                        double decibels = 20 * Math.log10(value);
                        if (listener != null) {
                            listener.onMicVolume((float) (decibels * 2.55f));
                        }
                    }
                    try {
                        // Spaces the readings about 150 ms apart. An interrupt is only logged, and
                        // the loop still runs until isRecording is false.
                        Thread.sleep(150);
                    } catch (InterruptedException e) {
                        Log.w(TAG, "recordThread sleep interrupted", e);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "录音线程异常", e);
            }
        });
        recordThread.start();
        return 0;
    }

    public void stopRecord() {
        // The flag is cleared first so the loop ends after its current read even if stop() throws.
        isRecording = false;
        try {
            if (audioRecord != null && audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                audioRecord.stop();
            }
        } catch (Exception e) {
            Log.e(TAG, "stopRecord 异常", e);
        }
    }

    public void destroyRecord() {
        Log.d(TAG, "destroyRecord");
        stopRecord();
        // Waits so the thread no longer reads once release() frees the AudioRecord.
        waitThreadExit();
        try {
            if (audioRecord != null) {
                audioRecord.release();
                audioRecord = null;
            }
        } catch (Exception e) {
            Log.e(TAG, "release 异常", e);
        }
        // Clearing the singleton makes the next getInstance build a fresh recorder with its own
        // AudioRecord.
        recorder = null;
    }

    private void waitThreadExit() {
        if (recordThread != null && recordThread.isAlive()) {
            try {
                // Waits at most 500 ms. The reference is dropped even if the thread is still
                // alive.
                recordThread.join(500);
            } catch (InterruptedException e) {
                Log.e(TAG, "线程 join 被中断", e);
            }
            recordThread = null;
        }
    }

    public boolean isStartRecording() {
        // True only while the flag is set and the AudioRecord is still present.
        return audioRecord != null && isRecording;
    }

    /**
     * Inside this class this member interface hides the package's AudioRecordListener, so
     * listeners here receive a float.
     */
    public interface AudioRecordListener {
        void onMicVolume(float volume);
    }

}
