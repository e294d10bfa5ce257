/*
 * Lets the user switch a daily reminder on and pick its time. The switch state is kept in the
 * "isChecked" preferences and decides whether the time button and card are shown; turning the
 * switch off also cancels the alarm. A time chosen in the picker comes back through onTimeSet, is
 * saved to the "pref" preferences, and is scheduled with AlarmManager as a daily broadcast to
 * AlertReceiver.
 */
package com.galrerio.habitlauncher;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.text.DateFormat;
import java.util.Calendar;

public class NotificationMain extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener {

    private static final String TAG = "NotificationMain";
    private Button btntime;
    private TextView timetext;
    private Switch mSwitch;
    private CardView cardtext;
  private Calendar calendar;
  public int hour ;
  public int minute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_main);

        btntime = findViewById(R.id.showtime);
        cardtext = findViewById(R.id.cardtext);

        mSwitch = findViewById(R.id.switch1);
        // The switch is restored before its listener is attached, so restoring it does not fire
        // the listener.
        final SharedPreferences sharedPreferences = getSharedPreferences("isChecked",Context.MODE_PRIVATE);
        boolean isChecked = sharedPreferences.getBoolean("isChecked",false);
        mSwitch.setChecked(isChecked);
        if(isChecked){
            btntime.setVisibility(View.VISIBLE);
            cardtext.setVisibility(View.VISIBLE);
        }
          else {
            btntime.setVisibility(View.INVISIBLE);
            cardtext.setVisibility(View.GONE);
        }

        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Switching on only reveals the time button; no alarm is scheduled until a time is
                // picked.
                if(b){
                    btntime.setVisibility(View.VISIBLE);
                    sharedPreferences.edit().putBoolean("isChecked",true).apply();
                    cardtext.setVisibility(View.VISIBLE);
                }

                if(!b){
                    btntime.setVisibility(View.INVISIBLE);
                    sharedPreferences.edit().putBoolean("isChecked",false).apply();
                    cardtext.setVisibility(View.GONE);
                    cancelAlarm();
                }
            }
        });


        btntime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The picked time comes back to onTimeSet, which this activity implements from
                // TimePickerDialog.OnTimeSetListener.
                TimePickerFragment timePickerFragment = new TimePickerFragment();
                timePickerFragment.show(getSupportFragmentManager(), "time picker");

            }
        });



    }
    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

            // Starts from the current date and changes only the time of day. Seconds are set to
            // zero so the alarm fires on the minute; milliseconds keep their current value.
            calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            savedata(hourOfDay, minute);
            startAlarm(calendar);

    }

    public void loaddata(){
        SharedPreferences sharedPreferences= getSharedPreferences("pref",MODE_PRIVATE);
        hour = sharedPreferences.getInt("hour",12);
        minute = sharedPreferences.getInt("minute",0);
        Toast.makeText(this, "m"+minute +"h"+ hour, Toast.LENGTH_SHORT).show();
    }

    private void savedata(int hourOfDay, int minute){
        SharedPreferences sharedPreferences= getSharedPreferences("pref",MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("minute",minute);
        editor.putInt("hour",hourOfDay);
        editor.apply();

    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void startAlarm(Calendar c) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(this, AlertReceiver.class);
        // Request code 1 and an intent to AlertReceiver identify this alarm. cancelAlarm builds
        // the same pair, so its PendingIntent matches this one and cancels it. For the same
        // reason, setting a new time replaces the old alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this,1,intent,0);

          // If the chosen time has already passed today, the first alarm moves to tomorrow.
          // Picking 07:00 at 09:30, for example, schedules it for 07:00 the next day and then
          // every 24 hours.
          if(c.before(Calendar.getInstance())){
              c.add(Calendar.DAY_OF_MONTH,1);

          }

          // RTC_WAKEUP uses wall-clock time and wakes the device when the alarm fires.
          alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,c.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntent);

        Toast.makeText(this, "Alarm set for :" + DateFormat.getTimeInstance(DateFormat.SHORT).format(c.getTime()), Toast.LENGTH_SHORT).show();
    }

    private void cancelAlarm(){
        AlarmManager alarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(this, AlertReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this,1,intent,0);
        alarmManager.cancel(pendingIntent);
        Log.e(TAG, "cancelAlarm:noooooooooooo");
    }
}
