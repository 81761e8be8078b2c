/*
 * Refreshable list contract for visit records, adding filter sources for salesmen and zones and a
 * way to show one record. It also exposes the host Activity.
 */
package com.solnorix.plugin.gasstation.admin.visit.contract;

import android.app.Activity;

import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.ZoneInfo;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitRecord;
import com.solnorix.plugin.gasstation.view.RefreshListView;

import java.util.List;

public interface VisitRecordView<T> extends RefreshListView<T> {

    void showLoading();

    void showSalesmen(List<SalesmanInfo> list);

    void showZones(List<ZoneInfo> list);

    /**
     * Shows a single record, separate from the list items supplied through RefreshListView.
     */
    void showVisitRecord(VisitRecord visitRecord);

    Activity getActivity();
}
