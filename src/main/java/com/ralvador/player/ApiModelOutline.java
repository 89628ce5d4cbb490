package com.ralvador.player;

import am.doit.dohome.strip.notify.DoitService;

import android.app.Notification;
import android.app.NotificationChannel;
import android.media.AudioFocusRequest;

import com.google.android.material.tabs.TabLayout;

public final class ApiModelOutline {
    public static void setTooltipText(TabLayout.TabView tabView, CharSequence tooltipText) {
        tabView.setTooltipText(tooltipText);
    }

    public static NotificationChannel newNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static void startForeground(DoitService service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }
}
