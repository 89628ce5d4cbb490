/*
 * Describes one alarm both as a Room row and as a Parcelable. It holds the time of day, a
 * seven-bit weekday mask, an enable switch, an action code, effect and sound ids, and a UI state
 * that travels in parcels but is not stored in the database. Every public constructor funnels into
 * the five-argument one, which takes a unique id from the clock. The day helpers read the mask
 * through the WEEK bits, and equality and hashing use only the id.
 */
package com.garritia.train.data.alarm;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Locale;

@Entity(tableName = "Alarm")
public class Alarm implements Parcelable{
    public static final String ALARM = "Alarm";
    @PrimaryKey
    private long id = 0;

    private int hour;
    private int minute;
    /**
     * {@link WEEK}
     */
    private int weeks;
    //闹钟开关
    private boolean enable;
    //闹钟动作 {@link ACTION}
    private int action;
    //效果
    private int effectId;
    //声音
    private int soundId;
    //状态 {@link STATE}
    @Ignore
    private int state = 0;
    // The last id given, so alarms made in the same millisecond still get ids of their own.
    private static long lastId = 0;

    public Alarm() {
        this(0 , 0);
    }

    /**
     * Starts from a weeks value of 0 via this(), then sets the bit for each true day; for example,
     * only monday and friday true gives 0x01 | 0x10 = 0x11.
     */
    public Alarm(boolean monday, boolean tuesday, boolean wednesday, boolean thursday, boolean friday, boolean saturday, boolean sunday) {
        this();
        weeks = monday ? weeks | WEEK.MONDAY : weeks & ~WEEK.MONDAY;
        weeks = tuesday ? weeks | WEEK.TUESDAY : weeks & ~WEEK.TUESDAY;
        weeks = wednesday ? weeks | WEEK.WEDNESDAY : weeks & ~WEEK.WEDNESDAY;
        weeks = thursday ? weeks | WEEK.THURSDAY : weeks & ~WEEK.THURSDAY;
        weeks = friday ? weeks | WEEK.FRIDAY : weeks & ~WEEK.FRIDAY;
        weeks = saturday ? weeks | WEEK.SATURDAY : weeks & ~WEEK.SATURDAY;
        weeks = sunday ? weeks | WEEK.SUNDAY : weeks & ~WEEK.SUNDAY;
    }

    public Alarm(int hour, int minute) {
        this(hour, minute, 0);
    }

    public Alarm(int hour, int minute, int weeks) {
        // Defaults to an enabled alarm whose action is ON.
        this(hour, minute, weeks, true, true);
    }

    /**
     * All other constructors end here, so every new Alarm, including ones built for rows read back
     * from the database, advances lastId.
     */
    public Alarm(int hour, int minute, int weeks, boolean enable, boolean isOpen){
        // The class lock keeps the read and the update of lastId together across threads; for
        // example, two alarms at clock time T get T and T+1, and if the clock steps back, ids keep
        // rising from lastId.
        synchronized (Alarm.class) {
            id = lastId = Math.max(System.currentTimeMillis(), lastId + 1);
        }
        this.hour = hour;
        this.minute = minute;
        this.weeks = weeks;
        this.enable = enable;
        this.action = isOpen ? ACTION.ON : ACTION.OFF;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so changing one order
     * without the other scrambles the fields; enable comes back from a byte, where non-zero means
     * true.
     */
    protected Alarm(Parcel in) {
        id = in.readLong();
        hour = in.readInt();
        minute = in.readInt();
        weeks = in.readInt();
        enable = in.readByte() != 0;
        action = in.readInt();
        effectId = in.readInt();
        soundId = in.readInt();
        state = in.readInt();
    }

    public static final Creator<Alarm> CREATOR = new Creator<Alarm>() {
        @Override
        public Alarm createFromParcel(Parcel in) {
            return new Alarm( in );
        }

        @Override
        public Alarm[] newArray(int size) {
            return new Alarm[size];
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

    public int getWeeks() {
        return weeks;
    }

    public void setWeeks(int weeks) {
        this.weeks = weeks;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    /**
     * Uses the same mapping as the constructor, so only ON or OFF can be set here; other codes go
     * through setAction.
     */
    public void setOpen(boolean isOpen) {
        this.action = isOpen ? ACTION.ON : ACTION.OFF;
    }

    /**
     * If setAction stored any other code, both isOn and isOff return false.
     */
    public boolean isOn() {
        return this.action == ACTION.ON;
    }
    public boolean isOff() {
        return this.action == ACTION.OFF;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getEffectId() {
        return effectId;
    }

    public void setEffectId(int effectId) {
        this.effectId = effectId;
    }

    public int getSoundId() {
        return soundId;
    }

    public void setSoundId(int soundId) {
        this.soundId = soundId;
    }

    public int getState() {
        return state;
    }

    public void setState(@STATE int state) {
        this.state = state;
    }

    public boolean isNormalState(){
        return this.state == STATE.NORMAL;
    }

    public boolean isEditState() {
        return this.state == STATE.EDIT;
    }

    public boolean isDeleteState() {
        return this.state == STATE.DELETE;
    }

    @IntDef({STATE.NORMAL, STATE.EDIT, STATE.DELETE})
    public @interface STATE
    {
        int NORMAL = 0;
        int EDIT = 1;
        int DELETE = 99;
    }

    @IntDef({ACTION.MODE_WHITE, ACTION.MODE_MAGIC, ACTION.ON, ACTION.OFF,
            ACTION.SCENE, ACTION.DEVICE_RHYTHM, ACTION.PHONE_RHYTHM, ACTION.MUSIC_RHYTHM})
    public @interface ACTION
    {
        int MODE_WHITE = 0;
        int MODE_MAGIC = 1;
        int ON = 0xf0;
        int OFF = 0xff;
        int SCENE = 2;
        int DEVICE_RHYTHM = 3;
        int PHONE_RHYTHM = 4;
        int MUSIC_RHYTHM = 5;
    }

    @IntDef({WEEK.MONDAY, WEEK.TUESDAY, WEEK.WEDNESDAY, WEEK.THURSDAY, WEEK.FRIDAY,
            WEEK.SATURDAY, WEEK.SUNDAY})
    public @interface WEEK {
        // Each day is one bit, from Monday in bit 0 up to Sunday in bit 6, so a full week is 0x7F.
        int MONDAY = 0x01;
        int TUESDAY = 0x01 << 1;
        int WEDNESDAY = 0x01 << 2;
        int THURSDAY = 0x01 << 3;
        int FRIDAY = 0x01 << 4;
        int SATURDAY = 0x01 << 5;
        int SUNDAY = 0x01 << 6;
    }

    public String getTime() {
        // For example, hour 7 and minute 5 give "07:05"; the default locale decides which digit
        // characters are used.
        return String.format(Locale.getDefault(), "%02d:%02d", hour, minute);
    }

    //是否每天判断
    public boolean isEveryday() {
        // Exact match on 0x7F, so a mask with any extra higher bit is not everyday.
        return weeks == (WEEK.MONDAY | WEEK.TUESDAY | WEEK.WEDNESDAY | WEEK.THURSDAY
                | WEEK.FRIDAY | WEEK.SATURDAY | WEEK.SUNDAY);
    }
    //是否周末判断
    public boolean isWeekend() {
        // Exact match on 0x60; Saturday, Sunday and Monday together (0x61) count as neither
        // weekend nor weekday.
        return weeks == (WEEK.SATURDAY | WEEK.SUNDAY);
    }
    //是否周一到周五判断
    public boolean isWeekday() {
        // Exact match on 0x1F, Monday through Friday and nothing else.
        return weeks == (WEEK.MONDAY |WEEK.TUESDAY | WEEK.WEDNESDAY | WEEK.THURSDAY | WEEK.FRIDAY);
    }
    //是否不重复判断
    public boolean isNone() {
        return weeks == 0x00;
    }

    //是否多个星期
    public boolean isMoreWeek() {
        // Counts only the set bits among bits 0 to 6; for example, 0x11 gives 2, so the result is
        // true, while a single day or no day gives false.
        int count = 0;
        for (int i = 0; i < 7; i++) {
            if (((weeks >> i) & 0x01) == 0x01) count ++;
        }
        return count >= 2;
    }

    //是否星期一
    public boolean isWeek1() {
       // The isWeekN helpers test bit N-1, so isWeek1 reads MONDAY and isWeek7 reads SUNDAY.
       return ((weeks  & 0x01) == 0x01);
    }
    //是否星期二
    public boolean isWeek2() {
        return (((weeks >> 0x01) & 0x01) == 0x01);
    }
    //是否星期三
    public boolean isWeek3() {
        return (((weeks >> 0x02) & 0x01) == 0x01);
    }
    //是否星期四
    public boolean isWeek4() {
        return (((weeks >> 0x03) & 0x01) == 0x01);
    }
    //是否星期五
    public boolean isWeek5() {
        return (((weeks >> 0x04) & 0x01) == 0x01);
    }
    //是否星期六
    public boolean isWeek6() {
        return (((weeks >> 0x05) & 0x01) == 0x01);
    }
    //是否星期天
    public boolean isWeek7() {
        return (((weeks >> 0x06) & 0x01) == 0x01);
    }

    /**
     * An alarm is the one with its id, so an edited copy matches the listed alarm.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Alarm && ((Alarm) o).id == id;
    }

    @Override
    public int hashCode() {
        // Derived from the id alone, matching equals, so an edited copy hashes like the stored
        // alarm.
        return Long.hashCode(id);
    }

    @Override
    public int describeContents() {
        // Zero because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor; state is written here even though the
        // database does not keep it.
        dest.writeLong(id);
        dest.writeInt(hour);
        dest.writeInt(minute);
        dest.writeInt(weeks);
        dest.writeByte((byte) (enable?1:0));
        dest.writeInt(action);
        dest.writeInt(effectId);
        dest.writeInt(soundId);
        dest.writeInt(state);
    }
}
