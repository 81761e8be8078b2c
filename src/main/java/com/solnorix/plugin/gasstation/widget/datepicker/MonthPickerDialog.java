/*
 * Shows a bottom-docked dialog with year and month wheel pickers and reports the first day of the
 * chosen month to an OnMonthSelectedListener on confirm. onCreate inflates the layout, wires the
 * listeners and applies the optional confirm-button text. Each show() reloads year and month from
 * initialTime and rebuilds the year range from minTime and maxTime. For the current calendar year
 * and later, the month list stops at the current month. The year and month fields track the user's
 * scrolls, and a year change rebuilds the month list.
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
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 选择年月的滚轮。
 */
public class MonthPickerDialog extends Dialog {
    private final Context context;

    private CustomNumberPicker yearPicker;
    private CustomNumberPicker monthPicker;
    private OnMonthSelectedListener listener;

    /**
     * Fixed default in epoch milliseconds; only its calendar year is read, as the first year
     * offered.
     */
    private long minTime = 1504195200000L;
    /**
     * Computed at construction from the clock; its year is the last year listed.
     */
    private long maxTime = CalendarUtil.dayEnd(System.currentTimeMillis());
    /**
     * Year at year-picker index 0; index i means year startYear + i.
     */
    private int startYear = 0;
    private long initialTime = System.currentTimeMillis();

    private int year = 0;
    private int month = 0;
    /**
     * When false, confirm reports the month but leaves the dialog open, so the listener can fire
     * several times per showing.
     */
    private boolean closeOnConfirm = true;
    /**
     * Text for the confirm button, read only in initViews, so setTitle must come before the first
     * show.
     */
    private String title = "";

    /**
     * Same window setup as the date dialog: full width, bottom gravity, no decor padding; a
     * NullPointerException from the window lookup is logged and the default layout remains.
     */
    public MonthPickerDialog(Context context) {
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
            LogUtil.e(e);
        }
    }

    private void initViews() {
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) findViewById(R.id.tv_ok);

        this.yearPicker = (CustomNumberPicker) findViewById(R.id.np_year);
        this.yearPicker.setNumberPickerDividerColor(this.yearPicker);
        this.yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // A year change can shorten or lengthen the month list, so it is rebuilt and the
                // month clamped.
                MonthPickerDialog.this.year = MonthPickerDialog.this.startYear + newVal;
                MonthPickerDialog.this.updateMonthPicker();
            }
        });
        this.monthPicker = (CustomNumberPicker) findViewById(R.id.np_month);
        this.monthPicker.setNumberPickerDividerColor(this.monthPicker);
        this.monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The picker index is stored as the zero-based Calendar month.
                MonthPickerDialog.this.month = newVal;
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MonthPickerDialog.this.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MonthPickerDialog.this.listener != null) {
                    Calendar calendar = Calendar.getInstance();
                    // Day is fixed at 1 so the Date marks the chosen month; the time of day comes
                    // from the current clock.
                    calendar.set(year, month, 1);
                    MonthPickerDialog.this.listener.onMonthSelected(calendar.getTime());
                }
                if (closeOnConfirm) {
                    MonthPickerDialog.this.dismiss();
                }
            }
        });
        // An empty or unset title leaves the layout's own button text.
        if (StringUtil.isNotEmpty(title)) {
            tvConfirm.setText(title);
        }
    }

    /**
     * Re-reads year and month from initialTime on each show, then builds the year range before the
     * month list, which depends on year.
     */
    private void initValues() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(initialTime));
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        setupYearPicker();
        updateMonthPicker();
    }

    /**
     * Lists every year from the year of minTime through the year of maxTime inclusive, each label
     * with a 年 suffix.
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

    private void updateMonthPicker() {
        // 先收缩范围，避免替换显示值时越界
        this.monthPicker.setValue(0);
        this.monthPicker.setMaxValue(0);

        String[] months = this.context.getResources().getStringArray(R.array.month);
        // 当前年份只显示到当前月份
        if (year >= Calendar.getInstance().get(Calendar.YEAR)) {
            int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
            String[] showMonths = new String[currentMonth + 1];
            for (int index = 0; index <= currentMonth; index++) {
                showMonths[index] = months[index];
            }
            months = showMonths;
        }

        this.monthPicker.setMinValue(0);
        // The labels go in before the max is raised, so the array always covers the range in
        // force.
        this.monthPicker.setDisplayedValues(months);
        this.monthPicker.setMaxValue(months.length - 1);
        // A month past the shortened list is clamped to its last entry, e.g. stored month 9 with
        // five labels becomes 4.
        if (this.month > months.length - 1) {
            this.month = months.length - 1;
        }
        this.monthPicker.setValue(this.month);
        this.monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    public void setInitialTime(long initialTime) {
        this.initialTime = initialTime;
    }

    public void setOnMonthSelectedListener(OnMonthSelectedListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCloseOnConfirm(boolean closeOnConfirm) {
        this.closeOnConfirm = closeOnConfirm;
    }

    /**
     * Stored through CalendarUtil.dayStart; only the year of the result feeds setupYearPicker.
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
        setContentView(R.layout.dialog_month_picker);
        initViews();
    }

    @Override
    public void show() {
        super.show();
        // Must follow super.show, which triggers onCreate on the first show and creates the
        // pickers that initValues fills.
        initValues();
    }

    public interface OnMonthSelectedListener {
        void onMonthSelected(Date date);
    }
}
