/*
 * Keeps the date as text in a TextView and opens a DatePickerDialog when the row is tapped,
 * starting from that text or from today when it is empty. The chosen day is formatted and passed
 * to the optional validator, and it is written back only if accepted. Before the dialog shows, the
 * optional show listener gets its DatePicker, for example to call limitDateRange. getYear,
 * getMonth and getDayOfMonth split the text on dashes and fall back to 0 for anything that is not
 * three numbers.
 */
package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date row holding "yyyy-MM-dd": a tap opens a date picker (unless locked), whose range the caller
 * may limit, and a validator may refuse the picked day. Months are 0-based as in Calendar.
 */
public class DatePickerField extends FormField {
    private final TextView textView;
    private boolean modifiable = true;
    private OnPickerShowListener pickerShowListener;
    private DateField.DateValidator validator;

    public DatePickerField(View viewRoot, TextView textView, String content) {
        this.textView = textView;
        textView.setText(content);
        // The whole row takes the tap, and modifiable is read at tap time, so a later
        // setModifiable still takes effect.
        viewRoot.setOnClickListener(v -> {
            if (modifiable) {
                showPicker(v);
            }
        });
    }

    private void showPicker(View v) {
        Calendar now = Calendar.getInstance();
        boolean empty = TextUtils.isEmpty(getContent());
        DatePickerDialog dialog = new DatePickerDialog(v.getContext(), (picker, y, m, d) -> {
            // The picker's month is 0-based, so m 0 is written as 01. The year is padded to four
            // digits, and the month and day to two.
            String value = String.format(Locale.ENGLISH, "%04d-%02d-%02d", y, m + 1, d);
            if (validator == null || validator.validate(value, y, m, d)) {
                textView.setText(value);
            }
        }, empty ? now.get(Calendar.YEAR) : getYear(), empty ? now.get(Calendar.MONTH) : getMonth(),
                empty ? now.get(Calendar.DAY_OF_MONTH) : getDayOfMonth());
        // Called before show, so any limits set on the picker are in place when the dialog opens.
        if (pickerShowListener != null) {
            pickerShowListener.onShow(dialog.getDatePicker());
        }
        dialog.show();
    }

    public FormField setHint(String hint) {
        textView.setHint(hint);
        return this;
    }

    public void setOnPickerShowListener(OnPickerShowListener listener) {
        this.pickerShowListener = listener;
    }

    public void setDateValidator(DateField.DateValidator validator) {
        this.validator = validator;
    }

    /**
     * A bound of 0 leaves that side open.
     */
    public void limitDateRange(DatePicker picker, long min, long max) {
        // The bounds go to DatePicker unchanged, so they are in its units, milliseconds since the
        // epoch. Negative values leave a side open just as 0 does.
        if (min > 0) {
            picker.setMinDate(min);
        }
        if (max > 0) {
            picker.setMaxDate(max);
        }
    }

    public void setModifiable(boolean modifiable) {
        this.modifiable = modifiable;
    }

    public String getContent() {
        return textView.getText().toString();
    }

    public void setContent(String content) {
        textView.setText(content);
    }

    public int getYear() {
        return part(0);
    }

    public int getMonth() {
        // Subtracts 1 to return to the Calendar base the dialog expects; a middle part of 05 gives
        // 4.
        return part(1) - 1;
    }

    public int getDayOfMonth() {
        return part(2);
    }

    private int part(int index) {
        String[] parts = getContent().split("-");
        try {
            return parts.length == 3 ? Integer.parseInt(parts[index]) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void setError(String message) {
    }

    @Override
    public String getText() {
        return getContent();
    }

    @Override
    public TextView getView() {
        return textView;
    }

    @Override
    public boolean validate() {
        if (allowEmpty || !TextUtils.isEmpty(getContent())) {
            return true;
        }
        showError(textView, label + textView.getResources().getString(R.string.gas_form_not_null));
        return false;
    }

    public interface OnPickerShowListener {
        void onShow(DatePicker picker);
    }
}
