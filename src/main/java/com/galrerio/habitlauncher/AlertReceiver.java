/*
 * Turns an alarm broadcast into a high-priority reminder notification that reopens MainActivity
 * when tapped. On Android O and later it first registers a notification channel, because a builder
 * there needs a channel id; older versions use the builder without one. The notification id is
 * fixed, so each new reminder replaces the last one instead of stacking.
 */
package com.galrerio.habitlauncher;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class AlertReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent mainIntent = new Intent(context, MainActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Uri alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Request code 100 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on every
        // broadcast rather than creating a new one each time.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 100, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        final NotificationCompat.Builder builder;

        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
            String channelId="channelId1";
            String channelName="channel1";
            int importance = NotificationManager.IMPORTANCE_HIGH;
             NotificationChannel channel = new NotificationChannel(channelId,channelName,importance);
             // Re-creating a channel with an existing id does not add a second channel, so this is
             // harmless on every broadcast.
             manager.createNotificationChannel(channel);
             builder = new NotificationCompat.Builder(context,channel.getId());

        }else{
            builder = new NotificationCompat.Builder(context);
        }

        Notification notification = builder
                .setContentTitle("Task Reminder")
                .setContentText("Keep Grinding")
                .setContentIntent(pendingIntent)
                .setSound(alert)
                .setColor(Color.RED)
                .setSmallIcon(R.drawable.done)
                .setAutoCancel(true).build();

        // Id 100 is constant, so a reminder still showing is replaced in place.
        manager.notify(100,notification);
    }


}
