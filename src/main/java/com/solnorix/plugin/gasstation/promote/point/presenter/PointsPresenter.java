/*
 * Fetches point records page by page for an optional date range and keeps every page received so
 * far in one list. It passes that list to a PointListView together with the totals from the latest
 * reply. loadFirstPage clears the list and starts at page 1, while loadNextPage continues from
 * pageNumber. Each request stamps a new requestId, and a reply is applied only when the request's
 * showProgressDialog() value equals that latest id.
 */
package com.solnorix.plugin.gasstation.promote.point.presenter;

import android.os.SystemClock;

import com.solnorix.plugin.gasstation.promote.point.model.Point;
import com.solnorix.plugin.gasstation.promote.point.model.PointList;
import com.solnorix.plugin.gasstation.promote.point.request.PointListRequest;
import com.solnorix.plugin.gasstation.promote.point.view.PointListView;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PointsPresenter {

    private static final int PAGE_SIZE = 20;

    private PointListView view;
    /**
     * Next page to request. It advances only when a reply brings at least one record, so an empty
     * page is requested again on the next load.
     */
    private int pageNumber;
    private final List<Point> points;
    private String requestId;

    public PointsPresenter(PointListView view) {
        this.view = view;
        points = new ArrayList<Point>();
    }

    public void detachView() {
        this.view = null;
    }

    public void loadFirstPage(long startTime, long endTime) {
        points.clear();
        pageNumber = 1;
        requestPoints(startTime, endTime, 1);
    }

    public void loadNextPage(long startTime, long endTime) {
        requestPoints(startTime, endTime, pageNumber);
    }

    private void requestPoints(final long startTime, final long endTime, final int pageNumber) {
        view.showLoading();

        Map<String, Object> params = new HashMap<>();
        String startDate = null, endDate = null;
        // Dates are sent as yyyy-MM-dd only when both bounds are positive. Otherwise no range is
        // sent, which the activity uses to mean the whole period.
        if (startTime > 0 && endTime > 0) {
            startDate = DateTimeUtil.format(startTime, "yyyy-MM-dd");
            endDate = DateTimeUtil.format(endTime, "yyyy-MM-dd");
            params.put("startTime", startDate);
            params.put("endTime", endDate);
        }
        params.put("pn", pageNumber);
        params.put("ps", PAGE_SIZE);
        LogUtil.d("PointsPresenter", "[request] startDate: %s, endDate: %s, pageIndex: %d, pageSize: %d", startDate, endDate, pageNumber, PAGE_SIZE);
        // Each request overwrites requestId, and both callbacks compare against it to skip replies
        // from superseded requests.
        requestId = String.valueOf(SystemClock.elapsedRealtime());

        new PointListRequest(requestId, params) {
            @Override
            public void onSucceed(PointList list) {
                if (view == null) {
                    return;
                }

                if (!showProgressDialog().equals(requestId)) {
                    return;
                }

                int size = list.points == null ? 0 : list.points.size();
                LogUtil.d("PointsPresenter", "[request] success, item size: %d", size);
                if (size > 0) {
                    points.addAll(list.points);
                    PointsPresenter.this.pageNumber ++;
                }
                // A page shorter than 20 turns load-more off. For example, 20 records keep it on
                // and 7 switch it off.
                if (size < PAGE_SIZE) {
                    view.onLoadMoreEnd();
                } else {
                    view.onLoadMoreStart();
                }
                view.hideLoading();
                // A new copy of the accumulated list is passed, so the view does not hold the
                // presenter's own list while later pages are added to it.
                view.showPoints(startTime, endTime, list.totalPoint, list.totalMoneyInCent, new ArrayList<Point>(points));
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                if (view == null) {
                    return;
                }

                // ignore failures of outdated requests
                if (!showProgressDialog().equals(requestId)) {
                    return;
                }

                LogUtil.d("PointsPresenter", "[request] fail, error: %s", errorMsg);
                view.hideLoading();
                // showEmpty leaves whatever the adapter already shows and reveals the empty view
                // only when the adapter has no rows.
                view.showEmpty();
                view.showError(errorMsg);
            }
        }.execute();
    }
}
