/*
 * Lets the user pick a date and, when withTime is set, a time afterwards, then hands the result to
 * the callback as epoch milliseconds. One Calendar, created at construction, supplies the dialogs'
 * starting values and receives the picks, so a later showPicker starts from the previous pick.
 */
package utils.dialog;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;

import unnamed.Callback;

public class DateTimePicker {
    private Context context;
    private boolean withTime;
    private Callback<Long> callback;
    private Calendar calendar;

    public DateTimePicker(Context context, boolean withTime, Callback<Long> callback) {
        calendar = Calendar.getInstance();
        this.context = context;
        this.withTime = withTime;
        this.callback = callback;
    }

    public void showPicker() {
        // With no callback, no dialog is shown.
        if (callback != null) {
            new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, final int year, final int month, final int day) {
                    if (withTime) {
                        // Opened only after the date is set, in 24-hour mode, starting from the
                        // Calendar's current hour and minute.
                        new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                // Seconds are zeroed, but milliseconds keep whatever the Calendar
                                // held from getInstance.
                                calendar.set(year, month, day, hourOfDay, minute, 0);
                                callback.onResult(calendar.getTimeInMillis());
                            }
                        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
                    } else {
                        // Date-only picks keep the Calendar's existing time of day, so the result
                        // is not midnight.
                        calendar.set(year, month, day);
                        callback.onResult(calendar.getTimeInMillis());
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        }
    }
}
