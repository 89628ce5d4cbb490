package am.doit.dohome.strip.notify;

import am.doit.dohome.strip.R;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

/**
 * Keeps the app in the foreground, with NotificationHelper's notification, while the phone's mic
 * drives the strip (MicFragment starts and stops it).
 */
public class DoitService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        final NotificationHelper helper = NotificationHelper.getInstance();
        helper.initManager(this, getString(R.string.app_name));
        final Notification notification = helper.startNotify();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            startForeground(NotificationHelper.NOTIFICATION_ID_PLAYER, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
        } else {
            startForeground(NotificationHelper.NOTIFICATION_ID_PLAYER, notification);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        NotificationHelper.getInstance().cancel();
        super.onDestroy();
    }
}
