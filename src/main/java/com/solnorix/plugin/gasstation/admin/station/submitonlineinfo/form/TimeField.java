/*
 * Shows a time as HH:mm in a TextView and lets the user change it with a 24-hour TimePickerDialog,
 * opened by clicking a separate trigger view. The picker starts at the hour and minute parsed from
 * the current text, using 0 for any part that cannot be read. The chosen time is written back
 * zero-padded. validate only checks for non-empty text after setAllowEmpty(false).
 */
package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form;

import android.app.TimePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.solnorix.phantom.plugin.gasstationadmin.R;

import java.util.Locale;

/**
 * 时间字段，点击后弹出时间选择框，文本格式为 HH:mm
 */
public class TimeField extends FormField {
    private final TextView textView;

    public TimeField(View trigger, final TextView view, String defaultText) {
        this.textView = view;
        view.setText(defaultText);
        trigger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Reads the shown text at click time, e.g. "08:30" opens at 8:30; the final true
                // selects 24-hour mode.
                new TimePickerDialog(textView.getContext(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Locale.ENGLISH keeps ASCII digits so getHour and getMinute can parse the
                        // text back; 9 and 5 give "09:05".
                        textView.setText(String.format(Locale.ENGLISH, "%02d:%02d", hourOfDay, minute));
                    }
                }, getHour(), getMinute(), true).show();
            }
        });
    }

    /**
     * Returns 0 for empty text, text without exactly one colon, or a non-numeric hour, e.g. "12"
     * or "ab:30" give 0; the range is not checked.
     */
    public int getHour() {
        String time = this.textView.getText().toString();
        int hour = 0;
        if (!TextUtils.isEmpty(time)) {
            String[] split = time.split(":");
            if (split.length == 2) {
                try {
                    hour = Integer.parseInt(split[0]);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return hour;
    }

    /**
     * Same parsing as getHour on the part after the colon, so "08:xx" gives 0.
     */
    public int getMinute() {
        String time = this.textView.getText().toString();
        int minute = 0;
        if (!TextUtils.isEmpty(time)) {
            String[] split = time.split(":");
            if (split.length == 2) {
                try {
                    minute = Integer.parseInt(split[1]);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return minute;
    }

    @Override
    public void setError(String message) {

    }

    public String getText() {
        return this.textView.getText().toString();
    }

    public TextView getView() {
        return textView;
    }

    @Override
    public boolean validate() {
        // Returns true as soon as allowEmpty is set; the empty check runs only when allowEmpty is
        // false.
        if (this.allowEmpty) {
            return true;
        }
        if (TextUtils.isEmpty(this.textView.getText())) {
            showError(this.textView, label + textView.getResources().getString(R.string.gas_form_not_null));
            return false;
        }
        return true;
    }
}
