/*
 * Restores or clears the daily reminder alarm on a broadcast, using the on/off flag and the time
 * kept in shared preferences. onReceive fills the hour and minute fields before getMyCalender
 * reads them, so that call order matters. Both alarm methods build the same AlertReceiver
 * PendingIntent with request code 1, which is what lets cancelAlarm match the alarm that
 * startAlarm set.
 */
package com.galrerio.habitlauncher;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Calendar;

public class BootReciever extends BroadcastReceiver {

    /**
     * Carry the saved time from onReceive to getMyCalender; they are unset until onReceive runs.
     */
    int hour, minute;
    boolean isChecked;

    @Override
    public void onReceive(Context context, Intent intent) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("isChecked", Context.MODE_PRIVATE);

        isChecked = sharedPreferences.getBoolean("isChecked", false);

        if(!isChecked){
            cancelAlarm(context);
        }else{
            SharedPreferences preferences = context.getSharedPreferences("pref",Context.MODE_PRIVATE);
            // With no saved time the alarm defaults to 12:00.
            hour = preferences.getInt("hour", 12);
            minute = preferences.getInt("minute", 0);
            Calendar calendar = getMyCalender();
            startAlarm(context,calendar);
        }
    }



    private void cancelAlarm(Context context){
        AlarmManager alarmManager =(AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context,AlertReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,1,intent,0);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Builds today at hour:minute:00 while keeping the current milliseconds; e.g. saved 09:00 read
     * at 14:30 gives 09:00 today, which startAlarm then finds already past.
     */
    public Calendar getMyCalender() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        return calendar;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void startAlarm(Context context, Calendar cal) {

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlertReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, intent, 0);

        // A time already past today fires first tomorrow
        if (cal.before(Calendar.getInstance())) {
            cal.add(Calendar.DATE, 1);
        }

        // RTC_WAKEUP wakes the device at the first trigger, and INTERVAL_DAY repeats it every 24
        // hours from there.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

}
