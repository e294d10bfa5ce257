/*
 * Tests the daily reminder end to end under Robolectric. Turning on the switch in NotificationMain
 * shows the time button and stores a flag in the "isChecked" preferences. Picking a time stores
 * hour and minute in "pref" and schedules one repeating alarm aimed at AlertReceiver, and turning
 * the switch off cancels it. AlertReceiver must post notification 100 that opens MainActivity, and
 * BootReciever must rebuild or cancel the alarm from those two preference files. The helpers read
 * alarms back through ShadowAlarmManager, so each test expects to start with none scheduled.
 */
package com.galrerio.habitlauncher;

import static com.galrerio.habitlauncher.HomeFragementTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Switch;

import androidx.fragment.app.DialogFragment;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.List;

/** The reminder setting, the reminder itself and the alarm after boot. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    /**
     * Every preference and system-service lookup in these tests goes through this one application,
     * so values written here are the ones the app code reads.
     */
    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The one daily alarm for AlertReceiver, checked to fire next at hour:minute. */
    static void assertDailyAlarmAt(int hour, int minute) {
        List<ShadowAlarmManager.ScheduledAlarm> alarms =
                shadowOf((AlarmManager) context().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        // Exactly one alarm is allowed, so scheduling again must replace the earlier alarm rather
        // than add a second.
        assertEquals(1, alarms.size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.get(0);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(AlertReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // The trigger must be the next occurrence. With the clock at 07:00 and a time of 06:45,
        // the alarm falls tomorrow, about 23 h 45 min away. A time already past today gives a
        // negative wait and fails.
        long wait = alarm.getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(wait > 0 && wait <= AlarmManager.INTERVAL_DAY);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(minute, at.get(Calendar.MINUTE));
    }

    static int alarmCount() {
        return shadowOf((AlarmManager) context().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size();
    }

    @Test
    public void switchAndTimeSetDailyAlarm() {
        NotificationMain n = Robolectric.buildActivity(NotificationMain.class).setup().get();
        Switch s = n.findViewById(R.id.switch1);
        assertEquals(View.INVISIBLE, n.findViewById(R.id.showtime).getVisibility());

        s.setChecked(true);
        assertEquals(View.VISIBLE, n.findViewById(R.id.showtime).getVisibility());
        assertTrue(context().getSharedPreferences("isChecked", Context.MODE_PRIVATE).getBoolean("isChecked", false));

        n.findViewById(R.id.showtime).performClick();
        // This is called before the lookup because showing a DialogFragment commits its
        // transaction asynchronously.
        idle();
        TimePickerDialog picker = (TimePickerDialog)
                ((DialogFragment) n.getSupportFragmentManager().findFragmentByTag("time picker")).getDialog();
        picker.updateTime(6, 45);
        // Pressing the positive button delivers the updated 6:45 to the dialog's time-set
        // listener.
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        SharedPreferences pref = context().getSharedPreferences("pref", Context.MODE_PRIVATE);
        // A default of -1 makes a missing key fail instead of passing as 0.
        assertEquals(6, pref.getInt("hour", -1));
        assertEquals(45, pref.getInt("minute", -1));
        assertDailyAlarmAt(6, 45);

        s.setChecked(false);
        assertEquals(0, alarmCount());
        // The default is true here, so only a stored false passes.
        assertEquals(false, context().getSharedPreferences("isChecked", Context.MODE_PRIVATE).getBoolean("isChecked", true));
    }

    @Test
    public void alertPostsReminderThatOpensMain() {
        // The receiver gets an empty Intent, so it must not depend on any action or extras.
        new AlertReceiver().onReceive(context(), new Intent());

        Notification n = shadowOf((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(100);
        assertEquals("Task Reminder", shadowOf(n).getContentTitle());
        assertEquals("Keep Grinding", shadowOf(n).getContentText());
        assertEquals("channelId1", n.getChannelId());
        assertEquals(MainActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void bootSetsAlarmWhenOnAndCancelsWhenOff() {
        // commit() writes synchronously, so the receiver reads these values at once.
        context().getSharedPreferences("isChecked", Context.MODE_PRIVATE).edit().putBoolean("isChecked", true).commit();
        context().getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putInt("hour", 23).putInt("minute", 5).commit();
        new BootReciever().onReceive(context(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertDailyAlarmAt(23, 5);

        // The same boot with the flag off must also remove the alarm set just above, not merely
        // skip scheduling.
        context().getSharedPreferences("isChecked", Context.MODE_PRIVATE).edit().putBoolean("isChecked", false).commit();
        new BootReciever().onReceive(context(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(0, alarmCount());
    }
}
