/*
 * Callback that receives one microphone volume reading as a double.
 */
package am.doit.dohome.strip.page.mic;

public interface AudioRecordListener {
    void onMicVolume(double volume);
}
