/*
 * Shows a bottom-docked dialog with three wheel pickers for year, month and day, and reports the
 * chosen date to an OnDateSelectedListener when confirm is tapped. onCreate inflates the layout
 * and wires the listeners once. Each show() then rebuilds the picker ranges from initialTime,
 * minTime and maxTime, so the setters take effect on the next show. The year, month and day fields
 * hold the current selection. User scrolls update them through the value listeners, and a year or
 * month change rebuilds the day list so it matches that month's length.
 */
package com.solnorix.plugin.gasstation.widget.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.utils.CalendarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DatePickerDialog2 extends Dialog {
    private final Context context;

    private CustomNumberPicker yearPicker;
    private CustomNumberPicker monthPicker;
    private CustomNumberPicker dayPicker;
    private OnDateSelectedListener listener;

    /**
     * Fixed default in epoch milliseconds; only its calendar year is read, as the first year
     * offered.
     */
    private long minTime = 1504195200000L;
    /**
     * Computed once at construction from the clock; the year of this value is the last year the
     * year picker lists.
     */
    private long maxTime = CalendarUtil.dayEnd(System.currentTimeMillis());
    /**
     * Year shown at year-picker index 0, set in setupYearPicker; a picker index i means year
     * startYear + i.
     */
    private int startYear = 0;
    private long initialTime = System.currentTimeMillis();

    /**
     * Current selection: month is zero-based as in Calendar.MONTH, day is one-based, while the day
     * picker index is day - 1.
     */
    private int year = 0;
    private int month = 0;
    private int day = 0;

    /**
     * Docks the window to the bottom at full width with no decor padding; if the window lookup
     * throws NullPointerException, the trace is printed and the dialog keeps its default layout.
     */
    public DatePickerDialog2(Context context) {
        super(context, R.style.BottomDialogStyle);
        this.context = context;
        try {
            Window window = getWindow();
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            window.setAttributes(layoutParams);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets day 1 of the given month, then rolls the day back one; roll wraps within the month
     * without changing it, so it lands on the last day, e.g. February of a leap year gives 29.
     */
    private int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // 从1号回滚一天，得到当月最后一天
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Called once from onCreate, after the layout exists; the value listeners keep year, month and
     * day in step with the user's scrolls.
     */
    private void initViews() {
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) findViewById(R.id.tv_ok);

        this.yearPicker = (CustomNumberPicker) findViewById(R.id.np_year);
        this.yearPicker.setNumberPickerDividerColor(this.yearPicker);
        this.yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // A year change can alter February's length, so the day list is rebuilt.
                DatePickerDialog2.this.year = DatePickerDialog2.this.startYear + newVal;
                DatePickerDialog2.this.updateDayPicker();
            }
        });
        this.monthPicker = (CustomNumberPicker) findViewById(R.id.np_month);
        this.monthPicker.setNumberPickerDividerColor(this.monthPicker);
        this.monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                DatePickerDialog2.this.month = newVal;
                DatePickerDialog2.this.updateDayPicker();
            }
        });
        this.dayPicker = (CustomNumberPicker) findViewById(R.id.np_date);
        this.dayPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Index 0 shows the first label, so the stored day is one more than the index.
                DatePickerDialog2.this.day = newVal + 1;
            }
        });
        this.dayPicker.setNumberPickerDividerColor(this.dayPicker);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog2.this.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DatePickerDialog2.this.listener != null) {
                    Calendar calendar = Calendar.getInstance();
                    // Only year, month and day are set, so the hour, minute and second of the
                    // delivered Date are those of the moment confirm is tapped.
                    calendar.set(year, month, day);
                    DatePickerDialog2.this.listener.onDateSelected(calendar.getTime());
                }
                DatePickerDialog2.this.dismiss();
            }
        });
    }

    /**
     * Reads the selection from initialTime on every show, so reopening discards earlier scrolls
     * unless setInitialTime is called again.
     */
    private void initValues() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(initialTime));
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        // The year and month pickers are set first because updateDayPicker reads year and month to
        // size the day list.
        setupYearPicker();
        initMonthPickerValues();
        updateDayPicker();
    }

    /**
     * Builds one label per year from the year of minTime to the year of maxTime inclusive, e.g. a
     * start year S and an end year S+2 give three entries at indices 0 to 2.
     */
    private void setupYearPicker() {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(new Date(minTime));
        startYear = startCalendar.get(Calendar.YEAR);
        startCalendar.setTime(new Date(maxTime));
        int endYear = startCalendar.get(Calendar.YEAR);

        List<String> yearList = new ArrayList<String>();
        for (int i = this.startYear; i <= endYear; i++) {
            yearList.add(i + "年");
        }
        String[] years = yearList.toArray(new String[]{});

        this.yearPicker.setMinValue(0);
        this.yearPicker.setMaxValue(years.length - 1);
        this.yearPicker.setDisplayedValues(years);
        this.yearPicker.setValue(this.year - this.startYear);
        this.yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    private void initMonthPickerValues() {
        String[] months = this.context.getResources().getStringArray(R.array.month);
        this.monthPicker.setMinValue(0);
        this.monthPicker.setMaxValue(months.length - 1);
        this.monthPicker.setDisplayedValues(months);
        this.monthPicker.setValue(this.month);
        this.monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    private void updateDayPicker() {
        // 先收缩范围，避免替换显示值时越界
        this.dayPicker.setValue(0);
        this.dayPicker.setMaxValue(0);

        // Uses the stored year field, which already reflects the year picker, rather than reading
        // the picker.
        int daysInMonth = getDaysInMonth(this.year, month);

        List<String> dayList = new ArrayList<String>();
        for (int i = 1; i <= daysInMonth; i++) {
            dayList.add(i + "日");
        }
        String[] days = dayList.toArray(new String[]{});
        // Labels are installed while the max is still 0, so any non-empty array is long enough for
        // the current range.
        this.dayPicker.setDisplayedValues(days);
        this.dayPicker.setMinValue(0);
        this.dayPicker.setMaxValue(days.length - 1);
        // Keeps the day when it fits; otherwise it clamps to the last day, e.g. day 31 moving into
        // a 30-day month gives 30 entries, takes the else branch, and stores day 30 at index 29.
        if (this.day <= days.length - 1) {
            this.dayPicker.setValue(this.day - 1);
        } else {
            this.day = days.length;
            this.dayPicker.setValue(days.length - 1);
        }
        this.dayPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    public void setInitialTime(long initialTime) {
        this.initialTime = initialTime;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Stored through CalendarUtil.dayStart; only the year of the result is used when the pickers
     * are built.
     */
    public void setMinTime(long minTime) {
        this.minTime = CalendarUtil.dayStart(minTime);
    }

    /**
     * Stored through CalendarUtil.dayEnd; only its year bounds the year picker.
     */
    public void setMaxTime(long maxTime) {
        this.maxTime = CalendarUtil.dayEnd(maxTime);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_picker);
        initViews();
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show because the first show triggers onCreate, which finds the pickers
        // that initValues fills.
        initValues();
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);
    }
}
