/*
 * Loads a paged list of gas records and a separate totals list for a dashboard view. Both kinds of
 * request share one loading flag. refresh starts again at page 1 with new filter args,
 * loadNextPage moves to the following page, and both send through requestPage. While a request is
 * in flight, page and totals calls are dropped. A refresh is instead kept in pendingRefreshArgs
 * and replayed by runPendingRefresh once the current request reports success, failure or error.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.tar;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.base.BasePresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class DashboardListPresenter extends BasePresenter<DashboardListView> {

    /**
     * Current 1-based page: refresh sets it to 1 and loadNextPage increments it before each
     * further request.
     */
    private int pageNo;
    private Object[] totalArgs;
    private Object[] pageArgs;
    /**
     * Holds the args of the latest refresh asked for while a request was in flight. A newer one
     * overwrites an older one, and it is cleared once replayed.
     */
    private Object[] pendingRefreshArgs;
    /**
     * Shared by page and totals requests, so only one request of either kind runs at a time.
     */
    private boolean loading;

    DashboardListPresenter(DashboardListView view) {
        super(view);
    }

    private Map<String, Object> buildPageParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("pn", pageNo);
        // The page size of 15 is repeated in the no-more-data checks below, so all three must
        // change together.
        params.put("ps", 15);
        return params;
    }

    private void requestPage() {
        // Drops the call while any request is pending; loadNextPage and refresh check this first.
        if (loading) {
            return;
        }
        loading = true;
        Map<String, Object> param = buildPageParams();
        // pageArgs is read by position: start time, end time, zone id (which must be a Long for
        // the cast below), then track user id.
        param.put("startTime", pageArgs[0]);
        param.put("endTime", pageArgs[1]);
        // -1 means no zone filter
        if (((Long) pageArgs[2]) != -1) {
            param.put("zoneId", pageArgs[2]);
        }
        param.put("trackUserId", pageArgs[3]);
        addRequest(new GasListRequest(view.getActivity(), param) {

            // Clears the flag before replaying a pending refresh, because refresh would otherwise
            // still see loading set and only store the args again.
            private void finishLoading() {
                if (view != null) {
                    view.hideLoading();
                }
                loading = false;
                runPendingRefresh();
            }

            @Override
            public void notifySuccess(PageResponse<GasListBean> response) {
                super.notifySuccess(response);
                if (view == null || response == null) {
                    return;
                }
                view.hideLoading();
                // Page 1 replaces the shown list and can switch to the empty state, while later
                // pages only append, and an empty later page leaves the list as it is.
                if (pageNo == 1) {
                    if (CollectionsUtil.isEmpty(response.datas)) {
                        view.showEmptyPage();
                        view.setEmptyVisible(true);
                    } else {
                        view.setEmptyVisible(false);
                        view.showGasList(response.datas);
                        // For example, page 2 with a total count of 30 gives 30 >= 30, so the end
                        // marker shows, while a count of 31 leaves more to load.
                        if (pageNo * 15 >= response.getTc()) {
                            view.showNoMoreData();
                        }
                    }
                } else {
                    if (!CollectionsUtil.isEmpty(response.datas)) {
                        view.appendGasList(response.datas);
                    }
                    if (pageNo * 15 >= response.getTc()) {
                        view.showNoMoreData();
                    }
                }

                finishLoading();
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String message) {
                super.notifyFailure(status, message);
                finishLoading();
            }

            @Override
            public void notifyError(String code, String msg) {
                super.notifyError(code, msg);
                finishLoading();
            }
        });
    }

    public void loadNextPage() {
        if (loading) {
            return;
        }
        pageNo++;
        requestPage();
    }

    public void loadTotals(Object... args) {
        totalArgs = args;
        if (loading) {
            return;
        }
        // Totals use their own args but the same loading flag, so a totals request blocks page
        // loads and the reverse also holds.
        loading = true;
        Map<String, Object> param = new HashMap<>();
        param.put("startTime", totalArgs[0]);
        param.put("endTime", totalArgs[1]);
        if (((Long) totalArgs[2]) != -1) {
            param.put("zoneId", totalArgs[2]);
        }
        param.put("trackUserId", totalArgs[3]);
        addRequest(new TotalListRequest(view.getActivity(), param) {
            private void finishLoading() {
                if (view != null) {
                    view.hideLoading();
                }
                loading = false;
                runPendingRefresh();
            }

            @Override
            public void notifySuccess(List<TotalListBean> responseList) {
                super.notifySuccess(responseList);

                if (view == null) {
                    return;
                }

                view.hideLoading();

                if (CollectionsUtil.isEmpty(responseList)) {
                    view.showEmptyPage();
                    view.setEmptyVisible(true);
                } else {
                    view.setEmptyVisible(false);
                    view.showTotalList(responseList);
                    // The totals list arrives whole, so the end marker is shown at once.
                    view.showNoMoreData();
                }
                finishLoading();
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String message) {
                super.notifyFailure(status, message);
                finishLoading();
            }

            @Override
            public void notifyError(String code, String msg) {
                super.notifyError(code, msg);
                finishLoading();
            }
        });
    }

    private void runPendingRefresh() {
        // Copies and clears the stored args before calling refresh, so the same args are not
        // replayed again after that request ends.
        if (pendingRefreshArgs != null && view != null) {
            Object[] args = pendingRefreshArgs;
            pendingRefreshArgs = null;
            refresh(args);
        }
    }

    public void refresh(Object... args) {
        if (loading) {
            // Only the last refresh asked for while busy is kept, and it runs after the current
            // request finishes.
            pendingRefreshArgs = args;
            return;
        }
        pageNo = 1;
        pageArgs = args;
        requestPage();
    }
}
