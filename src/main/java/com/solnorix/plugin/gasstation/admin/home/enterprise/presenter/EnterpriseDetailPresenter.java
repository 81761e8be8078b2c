/*
 * Fetches a company's KPI summary and its consumption list for one day, the list in pages of 15,
 * and reports both through EnterpriseDetailView. Callers set the company and date and then call
 * refresh, which restarts at page 1; loadMore fetches the next page. pageNo moves forward only on
 * success. firstSort and secondSort, both public, are serialized as JSON into every page request.
 * Only one consumption request is held at a time, so a newer page request or cancelAll can cancel
 * it.
 */
package com.solnorix.plugin.gasstation.admin.home.enterprise.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.home.enterprise.bean.EntConsumeBean;
import com.solnorix.plugin.gasstation.admin.home.enterprise.bean.EntKpiData;
import com.solnorix.plugin.gasstation.admin.home.enterprise.bean.SortItem;
import com.solnorix.plugin.gasstation.admin.home.enterprise.request.ConsumeStatRequest;
import com.solnorix.plugin.gasstation.admin.home.enterprise.request.KeyPointSummaryRequest;
import com.solnorix.plugin.gasstation.admin.home.enterprise.view.EnterpriseDetailView;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.utils.JsonUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class EnterpriseDetailPresenter extends BasePresenter2<EnterpriseDetailView> {
    private long companyId;
    private String date;

    private ConsumeStatRequest consumeRequest;
    /**
     * Next page to request; a value of 1 means the next reply replaces the list.
     */
    private int pageNo = 1;

    /**
     * Defaults are SortItem(2, 2) as primary and SortItem(1, 2) as secondary; setSort replaces
     * both, and the activity reads firstSort.sortFieldType to decide whether a header click flips
     * direction.
     */
    public SortItem firstSort;
    public SortItem secondSort;

    public EnterpriseDetailPresenter(EnterpriseDetailView view) {
        super(view);
        firstSort = new SortItem(2, 2);
        secondSort = new SortItem(1, 2);
    }

    private void fetchPage() {
        // Cancels the previous consumption request so an earlier page or sort does not keep
        // running alongside the new one.
        if (consumeRequest != null) {
            consumeRequest.cancel();
        }
        HashMap<String, Object> params = buildParams();
        (consumeRequest = new ConsumeStatRequest() {
            @Override
            public void onSuccess(PageResponse<EntConsumeBean> consumeBeanPageResponse) {
                super.onSuccess(consumeBeanPageResponse);
                if (view == null) {
                    return;
                }
                // firstPage is read before pageNo advances, so page 1 replaces the list and every
                // later page appends.
                boolean firstPage = pageNo == 1;
                ++pageNo;
                // A null datas list is passed on as an empty list, so the view never receives
                // null.
                view.showConsumeData(firstPage, consumeBeanPageResponse.datas==null?new ArrayList<>():consumeBeanPageResponse.datas);
                // A page shorter than 15 rows (the ps value) marks the end. With 15 rows,
                // load-more stays open; with 7, it is closed through showLoading, whose activity
                // handler ends load-more.
                if (CollectionsUtil.isEmpty(consumeBeanPageResponse.datas) || consumeBeanPageResponse.datas.size() < 15) {
                    view.showLoading();
                } else {
                    view.hideLoading();
                }

            }

            @Override
            public void onRequestFailed(String errorCode, String errorMessage) {
                super.onRequestFailed(errorCode, errorMessage);
                if (view == null) {
                    return;
                }
                // Failures leave pageNo unchanged, so the next loadMore asks for the same page
                // again.
                view.showEmptyView();
            }

            @Override
            public void onRequestFailed(WlqqTaskResult.Status status, String errorMessage) {
                super.onRequestFailed(status, errorMessage);
                if (view == null) {
                    return;
                }
                view.showEmptyView();
            }
        }).setParams(params);
        consumeRequest.execute();
    }

    private HashMap<String, Object> buildParams() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // companyId is sent only when positive, so the activity's default of -1 is left out.
        if (companyId > 0) {
            hashMap.put("companyId", companyId);
        }
        hashMap.put("dateTime", date);
        hashMap.put("pn", pageNo);
        // The page size of 15 must match the end-of-list check in fetchPage.
        hashMap.put("ps", 15);
        hashMap.put("firstItem", JsonUtil.toJson(firstSort));
        hashMap.put("secondItem", JsonUtil.toJson(secondSort));
        return hashMap;
    }

    public EnterpriseDetailPresenter setCompanyAndDate(long companyId, String date) {
        this.companyId = companyId;
        this.date = date;
        return this;
    }

    /**
     * Stores the objects themselves, so later changes the caller makes to their fields show up in
     * the next request.
     */
    public EnterpriseDetailPresenter setSort(SortItem firstSort, SortItem secondSort) {
        this.firstSort = firstSort;
        this.secondSort = secondSort;
        return this;
    }

    public void refresh() {
        pageNo = 1;
        fetchPage();
    }

    /**
     * Independent of the paging state; the reply goes to showKpiData, and failures show nothing
     * beyond the base handling.
     */
    public void loadKpiData(String date, long companyId) {
        KeyPointSummaryRequest request = new KeyPointSummaryRequest() {
            @Override
            public void onSuccess(EntKpiData entKpiData) {
                super.onSuccess(entKpiData);
                if (view == null) {
                    return;
                }
                view.showKpiData(entKpiData);
            }

            @Override
            public void onRequestFailed(String errorCode, String errorMessage) {
                super.onRequestFailed(errorCode, errorMessage);
                if (view == null) {
                    return;
                }
            }

            @Override
            public void onRequestFailed(WlqqTaskResult.Status status, String errorMessage) {
                super.onRequestFailed(status, errorMessage);
                if (view == null) {
                    return;
                }
            }
        };
        request.withCompanyAndDate(companyId, date);
        startRequest(request);
    }

    /**
     * Uses the current pageNo without resetting it.
     */
    public void loadMore() {
        fetchPage();
    }

    @Override
    public void cancelAll() {
        // consumeRequest is started with execute() rather than startRequest, so it is cancelled
        // here before the base cleanup.
        if (consumeRequest != null) {
            consumeRequest.cancel();
        }
        super.cancelAll();
    }
}
