/*
 * Declares the gas station detail page, with detail, visit record, progress, edit and failure
 * callbacks.
 */
package com.solnorix.plugin.gasstation.admin.station.view;

import com.solnorix.plugin.gasstation.admin.station.model.GasStationDetail;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitRecord;

import java.util.List;

/**
 * 加油站详情页面
 */
public interface GasStationDetailView {
    /**
     * The station is identified by a long id.
     */
    void loadDetail(long id);

    void showDetail(GasStationDetail gasStation);

    void showVisitRecords(List<VisitRecord> records);

    void clearVisitRecords();

    void showProgress();

    void hideProgress();

    void enableEdit();

    void onLoadFailed();
}
