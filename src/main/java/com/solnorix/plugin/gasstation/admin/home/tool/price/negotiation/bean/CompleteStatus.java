/*
 * Defines the integer status codes for price-change assessment and maps them to Android color and
 * string resource IDs and to a list of filter options. Each static method builds a new
 * SparseIntArray or list on every call, so callers may keep or change the result. An instance
 * pairs a localized label with a code, and display() returns the label so the instance can serve
 * as a picker option.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.bean;

import android.content.Context;
import android.util.SparseIntArray;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.Displayable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 完成状态
 */

public class CompleteStatus implements Displayable, Serializable {

    /**
     * Sentinel meaning no status filter: PriceNegotiationListPresenter leaves out the status
     * parameter when it sees this value.
     */
    public static final int STATUS_ALL = -1;

    //采集完整
    public static final int STATUS_COMPLETE = 30;

    //采集中
    public static final int STATUS_ING = 20;

    //采集不完整
    public static final int STATUS_UN_COMPLETE = 10;

    //改价失败
    public static final int STATUS_FAILED = 40;


    public String desc;
    public int    status;

    public CompleteStatus(String desc, int status) {
        this.desc = desc;
        this.status = status;
    }

    /**
     * Covers only STATUS_FAILED and STATUS_COMPLETE, so SparseIntArray.get on any other code
     * returns 0 unless a default is passed.
     */
    public static SparseIntArray getRecordStatusColorResId() {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(STATUS_FAILED, R.color.color_F33938);
        sparseIntArray.put(STATUS_COMPLETE, R.color.color_549607);
        return sparseIntArray;
    }

    public static SparseIntArray getRecordStatusTextResId() {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(STATUS_COMPLETE, R.string.gs_status_complete);
        sparseIntArray.put(STATUS_FAILED, R.string.gs_status_un_complete);
        return sparseIntArray;
    }

    public static SparseIntArray getStatusColorResId() {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(STATUS_UN_COMPLETE, R.color.color_F33938);
        sparseIntArray.put(STATUS_ING, R.color.color_4A90E2);
        sparseIntArray.put(STATUS_COMPLETE, R.color.color_549607);
        sparseIntArray.put(STATUS_FAILED, R.color.color_F33938);
        return sparseIntArray;
    }

    /**
     * The order here is the display order of the filter options, starting with the STATUS_ALL
     * entry. STATUS_FAILED has no entry, so it cannot be chosen as a filter.
     */
    public static List<CompleteStatus> getStatusList(Context context) {
        List<CompleteStatus> statuses = new ArrayList<>();
        statuses.add(new CompleteStatus(context.getString(R.string.gas_all), STATUS_ALL));
        statuses.add(new CompleteStatus(context.getString(R.string.gs_status_un_complete), STATUS_UN_COMPLETE));
        statuses.add(new CompleteStatus(context.getString(R.string.gs_status_complete_ing), STATUS_ING));
        statuses.add(new CompleteStatus(context.getString(R.string.gs_status_complete), STATUS_COMPLETE));
        return statuses;
    }

    /**
     * Unlike getRecordStatusTextResId, this covers all four real codes, and STATUS_FAILED reuses
     * the un-complete string.
     */
    public static SparseIntArray getStatusTextResId() {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(STATUS_UN_COMPLETE, R.string.gs_status_un_complete);
        sparseIntArray.put(STATUS_ING, R.string.gs_status_complete_ing);
        sparseIntArray.put(STATUS_COMPLETE, R.string.gs_status_complete);
        sparseIntArray.put(STATUS_FAILED, R.string.gs_status_un_complete);
        return sparseIntArray;
    }

    @Override
    public String display() {
        return desc;
    }
}
