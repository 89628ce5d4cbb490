/*
 * Integer codes for UI tabs and the items within them. The IntDef check applies only at compile
 * time, because the annotation is kept in source alone.
 */
package am.doit.dohome.strip.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({Ui.DIMMER_RGB, Ui.DIMMER_C, Ui.DIMMER_W,
        Ui.DIMMER_CCT,
        Ui.SCENE_PWM, Ui.SCENE_RZ_RGB, Ui.SCENE_2WIRE_RGB, Ui.SCENE_RZ_RGBW, Ui.SCENE_2WIRE_RGBW,
        Ui.RHYTHM_APP, Ui.RHYTHM_MIC, Ui.RHYTHM_MUSIC,
        Ui.TIMING_COUNT_DOWN, Ui.TIMING_24HOUR_CYCLE, Ui.TIMING_ALARM, Ui.TIMING_ALARM_EFFECT,
        Ui.SETTING_ORG_ORDER, Ui.SETTING_ORG_ORDER_DISABLE,
        Ui.SETTING_IC_COUNT, Ui.SETTING_IC_COUNT_DISABLE, Ui.SETTING_POWER_LIMIT, Ui.SETTING_IC_DRIVER, Ui.SETTING_IR_REMOTE,
        Ui.MUSIC_LIST,Ui.MOTOR,Ui.LASER})
@Retention(RetentionPolicy.SOURCE)
public @interface Ui {
    // Bits 16 and up mark the tab and the low bits mark the item. For example DIMMER_C = 0x10000 |
    // 0x02 = 0x10002, and SCENE_PWM = 0x20000 carries the scene tab's bit.
    int DIMMER_TAB_MASK = 0x10000;
    // 0x02 << 16 = 0x20000.
    int SCENE_TAB_MASK = 0x02 << 16;
    int DIMMER_RGB = DIMMER_TAB_MASK | 0x01;
    int DIMMER_C = DIMMER_TAB_MASK | 0x02;
    int DIMMER_W = DIMMER_TAB_MASK | 0x04;
    int DIMMER_CCT = DIMMER_TAB_MASK | 0x08;
    int SCENE_PWM = SCENE_TAB_MASK;
    // Shifted by 12, not 16: 0x41 << 12 = 0x41000 and 0x42 << 12 = 0x42000.
    int SCENE_RZ_RGB = 0x41 << 12;
    int SCENE_RZ_RGBW = 0x42 << 12;
    // Shift binds tighter than |, so this is (0x44 << 12) | 0x01 = 0x44001.
    int SCENE_2WIRE_RGB = 0x44 << 12 | 0x01;
    int SCENE_2WIRE_RGBW = 0x44 << 12 | 0x02;
    // The settings tab is 0x20 << 16 = 0x200000, with item bits from 0x01 up to 0x40.
    int SETTING_ORG_ORDER = 0x20 << 16 | 0x01;
    int SETTING_ORG_ORDER_DISABLE = 0x20 << 16 | 0x02;
    int SETTING_IC_COUNT = 0x20 << 16 | 0x04;
    int SETTING_IC_COUNT_DISABLE = 0x20 << 16 | 0x08;
    int SETTING_IC_DRIVER = 0x20 << 16 | 0x10;
    int SETTING_IR_REMOTE = 0x20 << 16 | 0x40;
    int SETTING_POWER_LIMIT = 0x20 << 16 | 0x20;
    // The timing tab is 0x100000 and the rhythm tab below it is 0x80000.
    int TIMING_COUNT_DOWN = 0x10 << 16 | 0x01;
    int TIMING_24HOUR_CYCLE = 0x10 << 16 | 0x02;
    int TIMING_ALARM = 0x10 << 16 | 0x04;
    int TIMING_ALARM_EFFECT = 0x10 << 16 | 0x08;
    int RHYTHM_APP = 0x08 << 16 | 0x01;
    int RHYTHM_MIC = 0x08 << 16 | 0x02;
    int RHYTHM_MUSIC = 0x08 << 16 | 0x04;
    // Tabs with no item bits: 0x400000, 0x1000000 and 0x2000000.
    int MUSIC_LIST = 0x40 << 16;
    int MOTOR = 0x100 << 16;
    int LASER = 0x200 << 16;
}
