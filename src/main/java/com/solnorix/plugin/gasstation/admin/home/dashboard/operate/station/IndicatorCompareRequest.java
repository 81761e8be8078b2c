/*
 * Requests a comparison of one station's indicators with one competitor's over the past month,
 * decoded into GasHotMonthData. withParams fills gsId, competitiveGsId, oilCode and a date range,
 * then returns this so it can be chained. shouldShowDialog returns true.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.operate.station;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 经营热度指标对比
 */
public class IndicatorCompareRequest extends GuardedHttpTask<GasHotMonthData> {

    public IndicatorCompareRequest(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.STAT_DOMAIN, "/mobile/stat/gas-station/indicator-compare", params,
                new TypeToken<GasHotMonthData>() {
                }.getType());
    }

    /**
     * Yesterday in the device's default time zone, formatted as yyyy-MM-dd, is the last day of the
     * range.
     */
    private String getEndTime() {
        Date dt1 = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dt1);
        calendar.add(Calendar.DATE, -1);
        String endTime = DateTimeUtil.format(calendar.getTime(), "yyyy-MM-dd");
        return endTime;
    }

    /**
     * Steps back 31 days from now, so with getEndTime the range runs from 31 days ago through
     * yesterday, which is 31 calendar days.
     */
    private String getStartTime() {
        Date dt1 = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dt1);
        calendar.add(Calendar.DATE, -31);
        String startTime = DateTimeUtil.format(calendar.getTime(), "yyyy-MM-dd");
        return startTime;
    }

    /**
     * Builds a fresh map on every call, so both dates are computed when withParams runs, not when
     * the task was constructed.
     */
    public IndicatorCompareRequest withParams(long gsId, long competitiveGsId, String oilCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("gsId", gsId);
        params.put("competitiveGsId", competitiveGsId);
        params.put("oilCode", oilCode);
        params.put("startTime", getStartTime());
        params.put("endTime", getEndTime());

        setParams(params);
        return this;
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
