/*
 * Pages through POSITION apply records fifteen at a time, filtered by audit status and a
 * station-name fragment. search resets to page 1 with new filters, and refresh requests the
 * current pageNum with the filters already set. requestPage cancels any running RoadRecordsTask,
 * sends params from buildParams and, on a result, advances pageNum and tells the view whether the
 * page was the first one and whether it was full.
 */
package com.solnorix.plugin.gasstation.admin.station.contract;

import android.text.TextUtils;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.station.road.GsRoadRecord;
import com.solnorix.plugin.gasstation.admin.station.road.RoadRecordsTask;
import com.solnorix.plugin.gasstation.admin.station.view.GsRoadRecordView;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StationApplyListPresenter extends BasePresenter2<GsRoadRecordView> {

    private static final int PAGE_SIZE = 15;

    /**
     * Next page to request, starting at 1; raised only after a successful result.
     */
    private long pageNum = 1;

    private String gasStationName;

    /**
     * Starts at 0, so the status filter is sent until search sets a negative value.
     */
    private int auditStatus;

    public StationApplyListPresenter(GsRoadRecordView view) {
        super(view);
    }

    private void requestPage() {
        // Only one task is kept; the previous one is cancelled before a new one is built.
        if (recordTask != null) {
            recordTask.cancel();
        }

        recordTask = new RoadRecordsTask(null, null) {
            @Override
            public void onResult(PageResponse<GsRoadRecord> data) {
                super.onResult(data);

                if (view == null) {
                    return;
                }
                // Checked before the increment, so the first reply after search counts as the
                // first page.
                boolean isFirstPage = pageNum == 1;
                pageNum = pageNum + 1;
                view.showRoadRecords(isFirstPage, data.datas != null ? data.datas : new ArrayList<GsRoadRecord>());
                // An empty or short page calls onLoadMore and a full page calls onRefresh: 7 of 15
                // rows gives onLoadMore, while 15 gives onRefresh.
                if (CollectionsUtil.isEmpty(data.datas)) {
                    view.onLoadMore();
                } else if (data.datas.size() < PAGE_SIZE) {
                    view.onLoadMore();
                } else {
                    view.onRefresh();
                }
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String message) {
                super.notifyFailure(status, message);
                if (view == null) {
                    return;
                }
                view.showEmpty();
            }

            @Override
            public void notifyError(String message, String errorCode) {
                super.notifyError(message, errorCode);
                if (view == null) {
                    return;
                }
                view.showEmpty();
            }
        };
        // Params are built at send time, so they use pageNum and the filters as they are now.
        recordTask.setParams(buildParams());
        recordTask.execute();
    }

    private Map<String, Object> buildParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("pn", pageNum);
        params.put("ps", PAGE_SIZE);
        params.put("applyType", "POSITION");
        // A negative status drops the filter.
        if (auditStatus >= 0) {
            params.put("auditStatus", auditStatus);
        }

        if (!TextUtils.isEmpty(gasStationName)) {
            params.put("likeGasStationName", gasStationName);
        }
        return params;
    }

    /**
     * Uses pageNum as it stands, so after one successful page this fetches page 2 rather than page
     * 1.
     */
    public void refresh() {
        requestPage();
    }

    public void search(int auditStatus, String gasStationName) {
        this.pageNum = 1;
        this.auditStatus = auditStatus;
        this.gasStationName = gasStationName;
        requestPage();
    }

    private RoadRecordsTask recordTask;
}
