/*
 * Two-step dialog that picks a start day and then an end day on one DatePicker and hands both to
 * OnRangeSelectedListener as epoch milliseconds. show() sets the default dates and builds the
 * views once, then always opens on the start step. onDateChanged writes into startDate or endDate
 * depending on the step flag, and each step resets the picker's date and limits from these fields.
 * Bounds, preset dates and the function button must be set before the first show.
 */
package com.solnorix.plugin.gasstation.widget.datepicker2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.utils.CalendarUtil;
import com.solnorix.plugin.reporter.ActionReporter;
import com.solnorix.plugin.reporter.EventReporter;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.Calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 两步操作时间选择对话框.
 */

public class DateRangePickerDialog extends Dialog implements View.OnClickListener,
        DatePicker.OnDateChangedListener {

    private static final long DATE_2017_09_01 = 1504195200000L;
    /**
     * Lower limit for the start step; a fixed default until setMinDate replaces it.
     */
    private long minDate = DATE_2017_09_01;
    /**
     * Upper limit for both steps, by default the end of the day the dialog was created.
     */
    private long maxDate = CalendarUtil.dayEnd(System.currentTimeMillis());
    private long startDate;
    private long endDate;

    private DatePicker datePicker;
    private Button leftButton;
    private Button rightButton;
    /**
     * True during the start step and false during the end step; onClick and onDateChanged branch
     * on it.
     */
    private boolean selectingEnd;
    private boolean initialized = false;
    private boolean showFunction;
    private String functionText;
    private View.OnClickListener functionListener;

    private final OnRangeSelectedListener callback;

    public DateRangePickerDialog(Context context, OnRangeSelectedListener callback) {
        // A dialog theme with a title, so the step's setTitle shows which date is picked.
        super(context, android.R.style.Theme_Material_Light_Dialog);

        this.callback = callback;
    }

    private void setupViews() {
        setContentView(R.layout.dialog_date_range_picker);

        datePicker = (DatePicker) findViewById(R.id.date_picker);
        leftButton = (Button) findViewById(R.id.btn_left);
        rightButton = (Button) findViewById(R.id.btn_right);
        Button functionButton = (Button) findViewById(R.id.btn_function);

        Calendar calendar = Calendar.getInstance();
        // initDefaultDates runs first in show, so startDate is normally non-zero and the picker
        // opens on it.
        if (startDate != 0) {
            calendar.setTimeInMillis(startDate);
        }

        datePicker.setCalendarViewShown(false);
        datePicker.init(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                this);

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        if (showFunction) {
            functionButton.setVisibility(View.VISIBLE);
            findViewById(R.id.line_btn_function).setVisibility(View.VISIBLE);
            functionButton.setText(functionText);
            functionButton.setOnClickListener(new com.solnorix.plugincommons.widget.listener.ViewClickListener() {
                @Override
                public void onViewClick(View v) {
                    DateRangePickerDialog.this.dismiss();
                    if (functionListener != null) {
                        functionListener.onClick(v);
                    }
                }
            });
        }
    }

    /**
     * If no end is set or it precedes the start, the end becomes the end of the start day, then it
     * is capped at maxDate. For example, startDate at a day's midnight with endDate 0 gives that
     * same day's end.
     */
    private void switchToEndDate() {
        // The flag changes before updateCalendar so any date-change callback from the picker is
        // stored in endDate.
        selectingEnd = false;

        if (endDate == 0 || endDate < startDate) {
            this.endDate = CalendarUtil.dayEnd(this.startDate);
        }
        this.endDate = Math.min(this.maxDate, this.endDate);
        long endDate = this.endDate;

        updateCalendar(endDate);

        datePicker.setMinDate(0);
        // The end cannot be picked before startDate.
        datePicker.setMinDate(this.startDate);
        datePicker.setMaxDate(this.maxDate);

        leftButton.setText(R.string.gs_previous_step);
        rightButton.setText(R.string.ok);
        setTitle(R.string.gs_choose_end_date);
    }

    private void switchToStartDate() {
        // Set before updateCalendar so picker callbacks during this step write startDate.
        selectingEnd = true;

        updateCalendar(this.startDate);

        datePicker.setMinDate(0);
        datePicker.setMinDate(this.minDate);
        datePicker.setMaxDate(this.maxDate);

        leftButton.setText(R.string.cancel);
        rightButton.setText(R.string.gs_next_step);
        setTitle(R.string.gs_choose_start_date);
    }

    private void notifyCallback() {
        if (callback != null) {
            callback.onRangeSelected(startDate, endDate);
        }
    }

    /**
     * If minDate is later than maxDate, maxDate moves to the end of minDate's day. startDate
     * defaults to the start of today and is raised to minDate when earlier, so a minDate after
     * today becomes the start.
     */
    private void initDefaultDates() {
        long today = DateTimeUtil.todayStart();

        if (minDate > maxDate) {
            maxDate = CalendarUtil.dayEnd(minDate);
        }
        startDate = Math.max(minDate, startDate == 0 ? today : startDate);
    }

    private void updateCalendar(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public DateRangePickerDialog setMinDate(long minDate) {
        // Snapped to the start of its day, while setMaxDate snaps to the day's end, so both limits
        // cover whole days.
        this.minDate = CalendarUtil.dayStart(minDate);
        return this;
    }

    /**
     * Read only by setupViews, so it has effect only before the first show.
     */
    public void setFunctionButton(boolean show, String text, View.OnClickListener listener) {
        showFunction = show;
        functionText = text;
        functionListener = listener;
    }

    public DateRangePickerDialog setMaxDate(long maxDate) {
        this.maxDate = CalendarUtil.dayEnd(maxDate);
        return this;
    }

    /**
     * 0 lets initDefaultDates fall back to the start of today; the value is read only on the first
     * show.
     */
    public DateRangePickerDialog setStartDate(long startDate) {
        this.startDate = startDate;
        return this;
    }

    public DateRangePickerDialog setStartTime(long startTime) {
        return setStartDate(startTime);
    }

    public DateRangePickerDialog setEndTime(long endTime) {
        return setEndDate(endTime);
    }

    public DateRangePickerDialog setEndDate(long endDate) {
        this.endDate = endDate;
        return this;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ActionReporter.getInstance().reportClick(joinPoint);
        EventReporter.getInstance().reportClick(joinPoint);
        // Left goes back to the start step from the end step, or closes from the start step. Right
        // moves on to the end step, or reports the range and closes.
        switch (v.getId()) {
            case R.id.btn_left:
                if (!selectingEnd) {
                    switchToStartDate();
                } else {
                    dismiss();
                }
                break;

            case R.id.btn_right:
                if (selectingEnd) {
                    switchToEndDate();
                } else {
                    notifyCallback();
                    dismiss();
                }
                break;

            default:
        }
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Start dates are stored as a day's start and end dates as a day's end, so a one-day range
        // spans that whole day.
        if (selectingEnd) {
            startDate = CalendarUtil.dayStart(year, monthOfYear, dayOfMonth);
        } else {
            endDate = CalendarUtil.dayEnd(year, monthOfYear, dayOfMonth);
        }
    }

    @Override
    public void show() {
        super.show();

        if (!initialized) {
            initDefaultDates();
            setupViews();

            initialized = true;
        }

        // Runs on every show, so reopening always begins at the start step with the stored
        // startDate.
        switchToStartDate();
    }

    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DateRangePickerDialog.java", DateRangePickerDialog.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.solnorix.plugin.gasstation.widget.datetime.DateRangePickerDialog", "android.view.View", "v", "", "void"), 147);
    }

    public interface OnRangeSelectedListener {
        void onRangeSelected(long startDate, long endDate);
    }
}
