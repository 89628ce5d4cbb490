package com.ralvador.player;

import java.util.Locale;

/**
 * A song: from the phone's media library (path is a file) or bundled with the app (path is an
 * asset name). Durations are in milliseconds.
 */
public class Music {
    private String name;
    private String singer;
    private String path;
    private int duration;
    private boolean fromAsset;

    public Music() {
    }

    /** A song bundled in the app's assets. */
    public Music(String name, String assetPath, int duration) {
        this.name = name;
        this.singer = "";
        this.path = assetPath;
        this.duration = duration;
        this.fromAsset = true;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isFromAsset() {
        return fromAsset;
    }

    public String durationString() {
        return formatDuration(duration);
    }

    /** Milliseconds as mm:ss, as the player shows positions: 81000 gives "01:21". */
    public static String formatDuration(int millis) {
        final int seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
