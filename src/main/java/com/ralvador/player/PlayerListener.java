package com.ralvador.player;

/**
 * Callbacks for playback events: state changes, buffering percent, position, a new Music track and
 * errors.
 */
public interface PlayerListener {
    void onStateChanged(int state);
    void onBufferUpdate(int percent);
    void onProgressChanged(int currentPosition);
    void onMusicChanged(Music music);
    void onPlayError(int what, String msg);
}
