/*
 * Shows a date picker with two buttons: one hands the picked date to a listener as a
 * year-month-day string, and the other asks a listener to reset. Views are looked up and wired in
 * onCreate, so listeners can be set before the dialog is first shown. The picked date is kept in a
 * field that the picker's change callback updates and the choose button reads.
 */
package com.solnorix.plugin.gasstation.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import com.solnorix.phantom.plugin.gasstationadmin.R;

import java.util.Calendar;
import java.util.Locale;

public class DateResetDialog extends Dialog {

    private Button resetButton, chooseButton;
    private DatePicker datePicker;

    private OnDateSelectedListener dateListener;
    private OnResetListener resetListener;
    private String selectedDate;

    public DateResetDialog(Context context){
        this(context, R.style.MyDialog);
    }

    public DateResetDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private void bindViews() {
        datePicker = (DatePicker) findViewById(R.id.dp_date);
        resetButton = (Button) findViewById(R.id.btn_reset);
        chooseButton = (Button) findViewById(R.id.btn_choose_date);
    }

    private void setupViews() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Calendar months start at 0, hence the +1: month index 0 formats as 01, and %02d pads
        // single-digit days the same way.
        selectedDate = String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, day);
        datePicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                selectedDate = String.format(Locale.getDefault(), "%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
            }
        });

        chooseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is cancelled even when no date listener is set.
                if(null != dateListener && !TextUtils.isEmpty(selectedDate)) {
                    dateListener.onDateSelected(selectedDate);
                }
                DateResetDialog.this.cancel();
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a reset listener this button does nothing and the dialog stays open.
                if(null != resetListener) {
                    resetListener.onReset();
                    DateResetDialog.this.cancel();
                }
            }
        });
    }

    public void setDateListener(OnDateSelectedListener listener) {
        this.dateListener = listener;
    }

    public void setResetListener(OnResetListener listener){
        this.resetListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Content must be set before bindViews, since findViewById searches this layout.
        setContentView(R.layout.dialog_date);

        bindViews();

        setupViews();
    }

    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }

    public interface OnResetListener{
        void onReset();
    }

}
