/*
 * Date picker limited to the span from 180 days before today up to yesterday. Tapping a day
 * returns it as "yyyy-MM-dd" with RESULT_OK under the "data" extra of the launching intent, then
 * closes the screen. A "selectDate" extra in the same format preselects a day.
 */
package com.solnorix.plugin.gasstation.activity;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.utils.date.DateTimeUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择界面
 */
public class DatePickActivity extends GasBaseActivity {
    MaterialCalendarView calendarView;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_pick_data;
    }

    @Override
    protected int getTitleResourceId() {
        return R.string.gas_near_select_time_range;
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                // The result intent is getIntent() itself with the extra added, so any extras
                // passed in come back with it.
                String dateStr = DateTimeUtil.format(date.getDate(), "yyyy-MM-dd");
                setResult(RESULT_OK, getIntent().putExtra("data", dateStr));
                finish();
            }
        });
    }

    @Override
    protected void setupView() {
        super.setupView();
        calendarView = (MaterialCalendarView) findViewById(R.id.cv_date_select);
        Calendar calendar = Calendar.getInstance();
        // 昨天
        calendar.add(Calendar.DATE, -1);
        // Yesterday is the latest selectable day, so today cannot be chosen.
        calendarView.state().edit().setMaximumDate(calendar).commit();

        Calendar calendar2 = Calendar.getInstance();
        // 日历显示180天之内的范围
        calendar2.add(Calendar.DAY_OF_MONTH, -180);
        Date date = calendar2.getTime();
        calendarView.state().edit().setMinimumDate(date).commit();
        if (getIntent().hasExtra("selectDate")) {
            String selectDate = getIntent().getStringExtra("selectDate");
            try {
                Date temp = DateTimeUtil.convert2Date(selectDate, "yyyy-MM-dd");
                // An unparsable selectDate is only logged, and the calendar opens with nothing
                // selected.
                calendarView.setSelectedDate(temp);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}
