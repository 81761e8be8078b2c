/*
 * Drives the discount-change notice list through two filters, a zone and a salesman, and each
 * filter has an "all" entry with id -1. The constructor asks the presenter for the zones of the
 * current month, and it does not request a page. Choosing a zone clears the salesman choice, asks
 * the presenter for that zone's salesmen when the zone is not "all", and reloads page 1. The
 * presenter is given this object as its DashboardView, so its lists and errors arrive through
 * showZones, showSalesmen and showErrorMsg. release cancels both the page request and the
 * presenter's work.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.presenter;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.dashboard.DashboardPresenter;
import com.solnorix.plugin.gasstation.admin.home.dashboard.DashboardView;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.DiscModNotBean;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.ZoneInfo;
import com.solnorix.plugin.gasstation.admin.home.dashboard.view.DiscountModifyNotifyView;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.utils.CalendarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * State of the discount-change notice screen: the loaded pages of stations whose discounts
 * changed, filtered by zone and salesman (id -1 means all), and the zone and salesman choices.
 */
public class DiscountModifyNotifyArgs extends DiscountPageArgs<DiscModNotBean> implements DashboardView {
    /** The zone picker's items, "all" first. */
    public final ArrayList<ZoneInfo> zoneItems = new ArrayList<>();
    /** The chosen row of getChoiceItems; 0 is "all". */
    public int selectedIndex;

    private final DiscountModifyNotifyView view;
    private final DashboardPresenter presenter;
    private final List<SalesmanInfo> salesmen = new ArrayList<>();
    /**
     * The current zone. It starts as the "all" entry, which is the same object as zoneItems' first
     * element.
     */
    private ZoneInfo area;
    /**
     * The "all salesmen" entry is never put into salesmen. It only appears as row 0 of
     * getChoiceItems and as getBd's fallback.
     */
    private final SalesmanInfo allBd = new SalesmanInfo();

    public DiscountModifyNotifyArgs(DiscountModifyNotifyView view) {
        super(view, "/mobile/price-rule/modify-notify/list", new TypeToken<PageResponse<DiscModNotBean>>() {}.getType());
        this.view = view;
        this.presenter = new DashboardPresenter(this);
        area = new ZoneInfo();
        area.id = -1;
        area.name = view.getActivity().getString(R.string.label_gas_visit_all_area);
        zoneItems.add(area);
        allBd.id = -1;
        allBd.realname = view.getActivity().getString(R.string.label_gas_visit_all_salersman);
        // Zones are fetched for the span from the start of the current month to now.
        presenter.loadHistoryOrgs(CalendarUtil.currentMonthStart(), System.currentTimeMillis());
    }

    public ZoneInfo getArea() {
        return area;
    }

    public SalesmanInfo getBd() {
        // Row k of getChoiceItems maps to salesmen[k-1]. With salesmen [A, B], index 2 gives B,
        // while index 0, index 3, or any index left over after the list was cleared gives allBd.
        return selectedIndex > 0 && selectedIndex <= salesmen.size() ? salesmen.get(selectedIndex - 1) : allBd;
    }

    /**
     * A new zone drops the salesman choice and loads the zone's salesmen and the first page.
     */
    public void setArea(ZoneInfo area) {
        this.area = area;
        // Resets the index before clearing the list, so getBd gives "all" until the new zone's
        // salesmen arrive.
        selectedIndex = 0;
        salesmen.clear();
        // For the "all" zone no salesmen are fetched, so the picker offers only "all".
        if (area.id != -1) {
            presenter.loadEmployees(area.id, CalendarUtil.currentMonthStart(), System.currentTimeMillis());
        }
        // This page is requested with the new zone and with "all" salesmen, because the index was
        // reset above.
        loadPage(1);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // The index is not range-checked here; getBd turns an out-of-range index into "all".
        loadPage(1);
    }

    public String[] getChoiceItems() {
        // One slot more than salesmen for the "all" row at index 0. With 2 salesmen the array
        // holds 3 names.
        String[] items = new String[salesmen.size() + 1];
        items[0] = allBd.realname;
        for (int i = 0; i < salesmen.size(); i++) {
            items[i + 1] = salesmen.get(i).realname;
        }
        return items;
    }

    public int getPage() {
        return page;
    }

    public void onAreaClick() {
        view.openZoneChoice();
    }

    public void onBdClick() {
        view.openBdChoice();
    }

    @Override
    void putFilters(Map<String, Object> params) {
        // The id -1 sentinels are left out of the request, so "all" sends no zone or salesman
        // filter.
        if (area.id != -1) {
            params.put("zoneId", area.id);
        }
        if (getBd().id != -1) {
            params.put("bdId", getBd().id);
        }
    }

    @Override
    void onLoadError(String message) {
        // Replaces the base behaviour of only refreshing the list with an error report to the
        // view.
        view.onLoadError(message);
    }

    @Override
    public void release() {
        super.release();
        presenter.cancelAll();
    }

    @Override
    public void showZones(List<ZoneInfo> list) {
        // Keeps element 0, the "all" entry, and replaces everything after it; a null list leaves
        // only "all".
        zoneItems.subList(1, zoneItems.size()).clear();
        if (list != null) {
            zoneItems.addAll(list);
        }
    }

    @Override
    public void showSalesmen(List<SalesmanInfo> list) {
        // selectedIndex is not reset here, so if the new list is shorter, getBd falls back to
        // "all".
        salesmen.clear();
        if (list != null) {
            salesmen.addAll(list);
        }
    }

    @Override
    public void showLoadError() {
    }

    @Override
    public void showErrorMsg(String error) {
        view.showToast(error);
    }

    @Override
    public Activity getActivity() {
        return view.getActivity();
    }
}
