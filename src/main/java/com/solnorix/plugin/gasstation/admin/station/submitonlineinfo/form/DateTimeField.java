/*
 * Field for a date and time written with the given pattern. A click parses the current text with
 * that pattern, falling back to the current time, then opens a DatePickerDialog; setting a date
 * opens a TimePickerDialog, and the combined Calendar is formatted back into the TextView. The
 * pickingDate flag, reset on each click, keeps the time picker from opening twice for one date
 * pick.
 */
package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.text.ParseException;
import java.util.Calendar;

public class DateTimeField extends FormField {
  private final TextView textView;
  private final String pattern;
  private boolean pickingDate;

  public DateTimeField(View contentView, TextView textView, String contentHint, String pattern) {
    super();
    this.textView = textView;
    this.pattern = pattern;
    textView.setText(contentHint);
    contentView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // One calendar is shared by both dialogs: the date picker sets year, month and day, the
        // time picker hour and minute, and other fields such as seconds keep the parsed or current
        // value.
        final Calendar calendar = parseDate(DateTimeField.this.textView.getText().toString(), System.currentTimeMillis());
        pickingDate = false;
        new DatePickerDialog(
            view.getContext(),
            new DatePickerDialog.OnDateSetListener() {
              @Override
              public void onDateSet(DatePicker view, int year, int month, int day) {
                // the date callback may fire more than once; open the time picker only once
                if (pickingDate) {
                  return;
                }
                pickingDate = true;
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                // The time picker starts at the hour and minute already in the calendar, in
                // 24-hour mode.
                new TimePickerDialog(
                    DateTimeField.this.textView.getContext(),
                    new TimePickerDialog.OnTimeSetListener() {
                      @Override
                      public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        DateTimeField.this.textView.setText(
                            DateTimeUtil.format(calendar.getTimeInMillis(), pattern)
                        );
                      }
                    },
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    true
                ).show();
              }
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show();
      }
    });
  }

  /**
   * Starts from now, so empty text, or text not matching the pattern, still yields a usable
   * calendar; a parse failure is printed and leaves the current time.
   */
  private Calendar parseDate(String date, long now) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(now);
    if (StringUtil.isEmpty(date)) {
      return calendar;
    }
    try {
      calendar.setTimeInMillis(DateTimeUtil.convert2Millis(date, pattern));
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return calendar;
  }

  /**
   * Errors aren't shown here; validate reports through showError.
   */
  @Override
  public void setError(String error) {
  }

  @Override
  public String getText() {
    return this.textView.getText().toString();
  }

  @Override
  public TextView getView() {
    return this.textView;
  }

  @Override
  public boolean validate() {
    if (allowEmpty) {
      return true;
    }
    if (TextUtils.isEmpty(this.textView.getText())) {
      showError(textView, label + textView.getResources().getString(R.string
          .gas_form_not_null));
      return false;
    }
    return true;
  }
}
