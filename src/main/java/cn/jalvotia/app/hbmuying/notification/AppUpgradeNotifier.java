/*
 * Shows the app upgrade download as one system notification whose content follows a progress code.
 * Preparing shows an indeterminate bar, downloading a percentage bar, the end a tap-to-install or
 * tap-to-retry notice, and cancel removes it. Every post uses one tag and id, so each call
 * replaces the previous notification. A shared base builder fixes the channel, icon, priority and
 * a default tap target that opens VersionActivity in a new task. Posting first makes sure the
 * Android O channel exists.
 */
package cn.jalvotia.app.hbmuying.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import cn.jalvotia.app.hbmuying.AppUpgradeService;
import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.app.version.VersionActivity;

public class AppUpgradeNotifier {

    /**
     * The tag and id together identify the single notification, and cancelNotification must use
     * the same pair to remove it.
     */
    private static final String NOTIFICATION_TAG = "AppUpgrade";
    private static final int NOTIFICATION_ID = 0;

    private static final String CHANNEL_ID = "cn.jalvotia.app.hbmuying.notificationChannelId.APP_UPDATE";
    private static final String CHANNEL_NAME = ".notificationChannelName.APP_UPDATE";

    public static void updateProgressNotification(Context context, int progress) {
        // 0: preparing, -2: cancelled, -3: complete, -4: failed; any other value is the download percentage
        switch (progress) {
            // The failed and complete states end the ongoing state, allow swipe dismissal, clear
            // the bar with setProgress(0, 0, false) and replace the base tap target with a service
            // PendingIntent.
            case -4:
                // Request code 1 here and 0 for the install intent keep the retry and install
                // PendingIntents distinct even if their intents compare equal.
                postNotification(context, createBaseBuilder(context)
                        .setContentTitle(context.getString(R.string.apk_downloading))
                        .setContentText(context.getString(R.string.app_download_error))
                        .setProgress(0, 0, false)
                        .setAutoCancel(true).setOngoing(false).setContentIntent(
                                PendingIntent.getService(
                                        context, 1, AppUpgradeService.createRetryIntent(context)
                                        , PendingIntent.FLAG_UPDATE_CURRENT
                                )
                        )
                        .build());
                break;
            case -3:
                postNotification(context, createBaseBuilder(context)
                        .setContentTitle(context.getString(R.string.apk_downloading))
                        .setContentText(context.getString(R.string.app_download_complete))
                        .setProgress(0, 0, false)
                        .setAutoCancel(true).setOngoing(false).setContentIntent(
                                PendingIntent.getService(
                                        context, 0, AppUpgradeService.createInstallIntent(context)
                                        , PendingIntent.FLAG_UPDATE_CURRENT
                                )
                        )
                        .build());
                break;
            case -2:
                cancelNotification(context);
                break;
            // Preparing shows an indeterminate bar and is ongoing, so the user cannot swipe it
            // away while the download starts.
            case 0:
                postNotification(context, createBaseBuilder(context)
                        .setContentTitle(context.getString(R.string.apk_downloading))
                        .setContentText(context.getString(R.string.app_download_prepare))
                        .setProgress(0, 0, true)
                        .setTicker(context.getString(R.string.app_download_ticker))
                        .setAutoCancel(false).setOngoing(true).build());
                break;
            // Any other code, including -1 or values above 100, lands here unchanged. For example,
            // 42 gives a bar at 42 of 100 and is formatted into the app_downloading text.
            default:
                postNotification(context, createBaseBuilder(context)
                        .setContentTitle(context.getString(R.string.apk_downloading))
                        .setContentText(context.getString(R.string.app_downloading, progress))
                        .setProgress(100, progress, false)
                        .setAutoCancel(false).setOngoing(true).build());
        }
    }

    private static NotificationCompat.Builder createBaseBuilder(Context context) {
        // setOnlyAlertOnce makes the DEFAULT_ALL sound and vibration fire only on the first post,
        // not on each progress update, and setLocalOnly keeps the notification off bridged
        // devices.
        return new NotificationCompat.Builder(context, CHANNEL_ID).setDefaults(Notification.DEFAULT_ALL)
                .setOnlyAlertOnce(true)
                .setSmallIcon(R.mipmap.app_logo)
                .setPriority(Notification.PRIORITY_LOW)
                .setCategory("progress")
                .setTicker(context.getString(R.string.app_download_ticker))
                .setContentIntent(
                        PendingIntent.getActivity(
                                context, 0, new Intent(context, VersionActivity.class)
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK),
                                PendingIntent.FLAG_UPDATE_CURRENT
                        )
                )
                .setLocalOnly(true);
    }

    @TargetApi(Build.VERSION_CODES.ECLAIR)
    private static void postNotification(Context context, Notification notification) {
        NotificationManager notificationManager
                = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // On Android O and later the channel must exist before notify, or the notification is not
        // shown.
        createNotificationChannel(context);

        // The tagged notify overload exists from API 5 (ECLAIR), and older versions fall back to
        // the id alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
            notificationManager.notify(NOTIFICATION_TAG, NOTIFICATION_ID, notification);
        } else {
            notificationManager.notify(NOTIFICATION_ID, notification);
        }
    }

    /**
     * Cached for the process so the channel is registered once; it stays null below Android O.
     */
    private static NotificationChannel channel;

    private static void createNotificationChannel(Context context) {
        if (channel != null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager notificationManager
                = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
        notificationManager.createNotificationChannel(channel);
    }

    @TargetApi(Build.VERSION_CODES.ECLAIR)
    public static void cancelNotification(Context context) {
        NotificationManager notificationManager
                = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
            notificationManager.cancel(NOTIFICATION_TAG, NOTIFICATION_ID);
        } else {
            notificationManager.cancel(NOTIFICATION_ID);
        }
    }

}
