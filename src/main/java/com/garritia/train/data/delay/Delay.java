package com.garritia.train.data.delay;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/**
 * The delay timer: after hour:minute the strip turns on (onOff) or off, while enable is set.
 */
public class Delay implements Parcelable {
    private int hour;
    private int minute;
    private boolean onOff;
    private boolean enable;

    public Delay() {
    }

    protected Delay(Parcel in) {
        hour = in.readInt();
        minute = in.readInt();
        onOff = in.readByte() != 0;
        enable = in.readByte() != 0;
    }

    public static final Creator<Delay> CREATOR = new Creator<Delay>() {
        @Override
        public Delay createFromParcel(Parcel in) {
            return new Delay(in);
        }

        @Override
        public Delay[] newArray(int size) {
            return new Delay[size];
        }
    };

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public boolean isOnOff() {
        return onOff;
    }

    public void setOnOff(boolean onOff) {
        this.onOff = onOff;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * The delay in minutes, as StripManager.updateDelay sends it (at most 23 h 59 min = 1439).
     */
    public int getValue() {
        return hour * 60 + minute;
    }

    /** The label, as hh:mm. */
    public String getTime() {
        return String.format(Locale.getDefault(), "%02d:%02d", hour, minute);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(hour);
        dest.writeInt(minute);
        dest.writeByte((byte) (onOff ? 1 : 0));
        dest.writeByte((byte) (enable ? 1 : 0));
    }
}
