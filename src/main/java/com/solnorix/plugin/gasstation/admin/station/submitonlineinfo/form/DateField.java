/*
 * Date field holding its value as year-month-day text with a two-digit month and day. A click
 * opens a DatePickerDialog seeded from the current text or today, and the chosen date is
 * zero-padded and written back unless the optional DateValidator rejects it. getYear, getMonth and
 * getDay parse the text back, with the month shifted to the picker's zero-based form.
 */
package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.utils.LogUtil;

import java.util.Calendar;
import java.util.Locale;

public class DateField extends FormField {
  private final TextView textView;
  private DateValidator validator;
  private boolean enabled = true;

  public DateField(View viewRoot, TextView textView, String contentHint) {
    this.textView = textView;
    textView.setText(contentHint);
    viewRoot.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!enabled) {
          return;
        }
        // 从现有日期 中截取
        int year = -1, month = -1, day = -1;
        // Empty text starts the picker on today; otherwise on the shown date, and for text that
        // isn't three dash-separated numbers, such as the hint, each getter returns 0.
        if (TextUtils.isEmpty(getText())) {
          Calendar calendar = Calendar.getInstance();
          year = calendar.get(Calendar.YEAR);
          month = calendar.get(Calendar.MONTH);
          day = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
          year = getYear();
          month = getMonth();
          day = getDay();
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(
            view.getContext(),
            new DatePickerDialog.OnDateSetListener() {
              @Override
              public void onDateSet(DatePicker view, int year, int month, int day) {
                // Picker months are zero-based, so month 2 displays as "03"; day 7 likewise
                // becomes "07".
                int displayMonth = month + 1;
                String smonth = displayMonth > 9 ? String.valueOf(displayMonth) : "0" + displayMonth;
                String sday = day > 9 ? String.valueOf(day) : "0" + day;
                // Locale.ENGLISH keeps the year in ASCII digits whatever the device locale.
                String value = String.format(Locale.ENGLISH, "%d-%s-%s", year, smonth, sday);
                // A rejected date leaves the previous text unchanged; the validator gets the
                // zero-based month.
                if (validator != null && !validator.validate(value, year, month, day)) {

                } else {
                  textView.setText(value);
                }
              }
            },
            year, month, day
        );
        datePickerDialog.show();
      }
    });
  }

  /**
   * 在禁用状态下，为了显示控件，控件的点击事件不生效。
   */
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * 从现有日期 中截取 year 值
   */
  public int getYear() {
    int year = 0;
    String dateValue = textView.getText().toString();
    // Only text with exactly three dash-separated parts is parsed; anything else, or a non-numeric
    // part, gives 0.
    if (!TextUtils.isEmpty(dateValue) && dateValue.split("-").length == 3) {
      try {
        year = Integer.parseInt(dateValue.split("-")[0]);
      } catch (NumberFormatException ignore) {
        LogUtil.e(ignore);
      }
    }
    return year;
  }

  public void setValidator(DateValidator validator) {
    this.validator = validator;
  }


  /**
   * 设置日期
   */
  public void setText(String text) {
    this.textView.setText(text);
  }

  /**
   * 从现有日期 中截取 month 值
   */
  public int getMonth() {
    String dateValue = textView.getText().toString();
    if (!TextUtils.isEmpty(dateValue) && dateValue.split("-").length == 3) {
      try {
        // Subtracts 1 to match the picker, so a month part of "12" gives 11.
        return Integer.parseInt(dateValue.split("-")[1]) - 1;
      } catch (NumberFormatException ignore) {
        LogUtil.e(ignore);
      }
    }
    // 0 on failure is the same value as a parsed January.
    return 0;
  }

  /**
   * 从现有日期 中截取 day 值
   */
  public int getDay() {
    String dateValue = textView.getText().toString();
    if (!TextUtils.isEmpty(dateValue) && dateValue.split("-").length == 3) {
      try {
        return Integer.parseInt(dateValue.split("-")[2]);
      } catch (NumberFormatException ignore) {
        LogUtil.e(ignore);
      }
    }
    // 0 on failure, a value no parsed day of the month can have.
    return 0;
  }

  @Override
  public void setError(String error) {
  }

  @Override
  public String getText() {
    return textView.getText().toString();
  }

  @Override
  public TextView getView() {
    return textView;
  }

  @Override
  public boolean validate() {
    if (allowEmpty) {
      return true;
    }
    if (TextUtils.isEmpty(textView.getText())) {
      // Label first, then the not-null message.
      showError(textView, label + textView.getResources().getString(R.string
          .gas_form_not_null));
      return false;
    }
    return true;
  }

  public interface DateValidator {
    boolean validate(String date, int year, int month, int day);
  }
}
