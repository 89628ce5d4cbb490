/*
 * Keeps one process-wide ongoing notification, posted with id 999 on its own channel and drawn
 * from two custom RemoteViews layouts, compact and expanded. initManager must run first: it stores
 * the context, fetches the NotificationManager, creates the channel on Android 8 and later, and
 * builds the notification. startNotify posts that stored notification and returns it, and cancel
 * removes it by the same id. A tap opens this app's activity found on top of a running task, or
 * MainActivity when none is found.
 */
package am.doit.dohome.strip.notify;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.page.MainActivity;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.NotificationTarget;

import java.util.List;

public class NotificationHelper {
  private String TAG = NotificationHelper.class.getSimpleName();
  private static NotificationHelper instance;
  private Context mContext;
  private String appName;

  private RequestOptions options;
  private NotificationManager notificationManager;
  private Notification notification;
  private RemoteViews remoteViews, remoteViewsBig;
  private NotificationTarget notificationTarget, notificationTargetBig;
  private NotificationChannel foregroundChannel;

  /**
   * This id is used both to create the channel and in the builder, so the two uses must stay
   * equal.
   */
  private final String CHANNEL_PLAYER = "doit_ble_channel_player";
  /**
   * Shared by notify, cancel and both Glide targets, so image loads and cancel act on the posted
   * notification.
   */
  public final static int NOTIFICATION_ID_PLAYER = 999;
  private boolean isCancel;

  public static NotificationHelper getInstance() {
    if (instance == null) {
      synchronized (NotificationHelper.class) {
        if (instance == null) {
          instance = new NotificationHelper();
        }
      }
    }
    return instance;
  }

  public void initManager(Context context, String appNameStr) {
    this.mContext = context;
    appName = appNameStr;

    notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
      // The channel uses default importance but turns off lights, vibration and sound and sets
      // secret lockscreen visibility, so the notification stays quiet and off the lock screen.
      foregroundChannel = new NotificationChannel(CHANNEL_PLAYER, "app_doit", NotificationManager.IMPORTANCE_DEFAULT);
      foregroundChannel.setDescription(appName);
      foregroundChannel.enableLights(false);
      foregroundChannel.enableVibration(false);
      foregroundChannel.setVibrationPattern(new long[]{0});
      foregroundChannel.setSound(null, null);
      foregroundChannel.setBypassDnd(true);
      foregroundChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
      notificationManager.createNotificationChannel(foregroundChannel);
    }
    // On the first call the notification field is still null here, so getPlayerNotify passes
    // highPriority true to setFullScreenIntent; a repeat initManager call passes false.
    notification = getPlayerNotify();
  }

  @SuppressLint("WrongConstant")
  private Notification getPlayerNotify() {
    NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext.getApplicationContext(), CHANNEL_PLAYER);
    builder.setSmallIcon(R.mipmap.icon_notification);
    builder.setContentTitle(mContext.getString(R.string.app_name));
    builder.setContentText(mContext.getString(R.string.app_name));
    builder.setWhen(System.currentTimeMillis());
    builder.setOngoing(true);
    builder.setAutoCancel(false);
    builder.setOnlyAlertOnce(true);
    builder.setVibrate(new long[]{0});
    builder.setSound(null);
    builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);

    remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.view_notification);
    remoteViewsBig = new RemoteViews(mContext.getPackageName(), R.layout.view_notification_big);
    builder.setCustomContentView(remoteViews);
    builder.setCustomBigContentView(remoteViewsBig);
    builder.setContentIntent(getPendingIntent());

    if (notification == null) {
      builder.setFullScreenIntent(getPendingIntent(), true);
    } else {
      builder.setFullScreenIntent(getPendingIntent(), false);
    }

    Notification n = builder.build();
    // Below Android 7, the expanded layout is also assigned directly to bigContentView.
    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
      n.bigContentView = remoteViewsBig;
    }

    // Both Glide targets write into the ivw_icon view of their layout and re-post n under the
    // player id, so loading an image updates the shown notification.
    notificationTarget = new NotificationTarget(mContext, R.id.ivw_icon, remoteViews, n, NOTIFICATION_ID_PLAYER);
    notificationTargetBig = new NotificationTarget(mContext, R.id.ivw_icon, remoteViewsBig, n, NOTIFICATION_ID_PLAYER);
    return n;
  }

  private PendingIntent getPendingIntent(){
    Intent intent = null;
    ActivityManager mActivityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningTaskInfo> tasks = mActivityManager.getRunningTasks(100);
    // The loop does not stop at a match, so when several tasks belong to this package, the last
    // one in the list supplies the activity. A class that cannot be loaded is only logged and
    // leaves intent unchanged.
    for (ActivityManager.RunningTaskInfo task : tasks) {
      if (task.topActivity.getPackageName().equals(mContext.getPackageName())) {
        try {
          intent = new Intent(mContext, Class.forName(task.topActivity.getClassName()));
          intent.putExtra("panel_robot", 0);
          intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } catch (ClassNotFoundException e) {
          e.printStackTrace();
        }
      }
    }

    // Fallback when no task of this package was found: launch MainActivity in a new task.
    if (intent == null) {
      intent = new Intent();
      intent.setClass(mContext.getApplicationContext(), MainActivity.class);
      intent.setAction(Intent.ACTION_MAIN);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    return PendingIntent.getActivity(mContext, 0, intent,PendingIntent.FLAG_IMMUTABLE);
  }

  @SuppressLint("NotificationTrampoline")
  public final Notification startNotify() {
    notificationManager.notify(NOTIFICATION_ID_PLAYER, notification);
    return notification;
  }

  public void cancel() {
    notificationManager.cancel(NOTIFICATION_ID_PLAYER);
  }
}
