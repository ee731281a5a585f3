/*
 * Posts one notification per call, built from the caller's collapsed and expanded RemoteViews and
 * its tap intent, on the given channel or a default one.
 */
package com.zalbemex.burn.customviews;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import com.zalbemex.xshadyside.R;

/** Posts a push message as a notification with its collapsed and expanded custom views; a tap fires the intent. */
public class NotificationPublisher {

    private static final String DEFAULT_CHANNEL = "notifications";

    public static void publish(Context context, PendingIntent intent, RemoteViews contentView, RemoteViews bigContentView, String channelId) {
        // A null channel id falls back to the default channel.
        String channel = channelId != null ? channelId : DEFAULT_CHANNEL;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8 a notification needs an existing channel, so one is created on every
            // call; creating an existing id again does not duplicate it.
            manager.createNotificationChannel(new NotificationChannel(channel, context.getString(R.string.notifications), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, channel);
        } else {
            builder = new Notification.Builder(context);
        }
        Notification notification = builder.setSmallIcon(R.drawable.icon_notification)
                .setContent(contentView)
                .setContentIntent(intent)
                .setAutoCancel(true)
                .build();
        // The expanded view is set on the built notification directly rather than through the
        // builder.
        notification.bigContentView = bigContentView;
        // The current time cast to int is the id, so each call adds a new notification instead of
        // replacing an earlier one, unless two calls fall in the same millisecond.
        manager.notify((int) System.currentTimeMillis(), notification);
    }
}
