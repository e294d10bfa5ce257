/*
 * Opens a time picker preset to the current hour and minute, in 12- or 24-hour form per the device
 * setting, and delivers the chosen time to the host activity.
 */
package com.galrerio.habitlauncher;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * A time picker that reports the chosen time to its host activity's onTimeSet.
 */
public class TimePickerFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        // The host activity must implement TimePickerDialog.OnTimeSetListener, or this cast throws
        // ClassCastException.
        return new TimePickerDialog(getActivity(), (TimePickerDialog.OnTimeSetListener) getActivity(),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), DateFormat.is24HourFormat(getActivity()));
    }
}
