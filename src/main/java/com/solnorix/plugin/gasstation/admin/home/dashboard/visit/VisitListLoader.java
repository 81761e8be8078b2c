/*
 * Loads paged visit records for the dashboard list through a GraphQL request, as a ListPresenter
 * whose base class calls loadData for each page. loadData gathers paging, keyword, visitor, zone,
 * valid flag and time range into one BdVisitListParams. It then asks UserIdManager for the current
 * user id and sends both to VisitListRequest. Results go to onPageLoaded through toPageResponse.
 * Every failure path, including a failed user id lookup, clears progressTask and calls
 * onLoadFailed.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.visit;

import com.solnorix.VisitListQuery;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.visit.query.VisitListRequest;
import com.solnorix.plugin.gasstation.admin.visit.model.VisitRecord;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.plugin.gasstation.graphql.ErrorInfo;
import com.solnorix.plugin.gasstation.graphql.GraphqlRequest;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.utils.userid.UserIdManager;

import java.util.List;
import java.util.Map;

public class VisitListLoader extends ListPresenter<VisitRecord> {
    /**
     * Passed to the request as its zoneIds field.
     */
    private final long zoneId;
    /**
     * Sent as its own field, while the current user id goes to the request separately; it does not
     * replace the user id as in the accompany loader.
     */
    private final long visitorId;
    private long startTime;
    private long endTime;
    /**
     * Sent unchanged until setValidFlag is called; it starts at -1.
     */
    private int validFlag = -1;
    private ProgressDialogTask progressTask = null;

    VisitListLoader(ListContract.ListView2 view, long zoneId, long visitorId, long startTime, long endTime) {
        super(view);
        this.zoneId = zoneId;
        this.visitorId = visitorId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    // Requests are issued from loadData() instead
    @Override
    protected ProgressDialogTask<PageResponse<VisitRecord>> createTask(Map<String, Object> map) {
        return null;
    }

    public void setValidFlag(int validFlag) {
        this.validFlag = validFlag;
    }

    public void setTimeRange(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    protected void loadData() {
        // A non-null task means the previous load has not reached a callback yet, so it is
        // cancelled first.
        if (progressTask != null) {
            progressTask.cancel();
        }
        // Null unless the first list parameter is a String.
        final String keyword = params[0] instanceof String ? (String) params[0] : null;
        // The values are copied now, so a setTimeRange or setValidFlag call made during the user
        // id lookup does not change this load.
        final VisitListRequest.BdVisitListParams visitListParams = new VisitListRequest.BdVisitListParams();
        visitListParams.pageSize = pageSize;
        visitListParams.pageNo = pageNo;
        visitListParams.keyword = keyword;
        visitListParams.visitorId = visitorId;
        visitListParams.validFlag = validFlag;
        visitListParams.startTime = startTime;
        visitListParams.endTime = endTime;
        visitListParams.zoneIds = zoneId;
        UserIdManager.getInstance().requestUserId(new UserIdManager.UserIdCallback() {
            @Override
            public void onUserId(long userId) {
                GraphqlRequest<VisitListQuery.Data> request = new VisitListRequest(visitListParams, userId) {

                    @Override
                    public void onSuccess(VisitListQuery.Data data) {
                        progressTask = null;
                        PageResponse<VisitRecord> response = toPageResponse(data);
                        VisitListLoader.this.onPageLoaded(response);
                    }

                    @Override
                    public void onRequestFailed(WlqqTaskResult.Status status, String errorMsg) {
                        super.onRequestFailed(status, errorMsg);
                        progressTask = null;
                        onLoadFailed();
                    }

                    @Override
                    public void onErrors(List<ErrorInfo> errors) {
                        super.onErrors(errors);
                        progressTask = null;
                        onLoadFailed();
                    }
                };
                // Kept so that the next loadData can cancel this request.
                progressTask = request.getTask();
                request.execute();
            }

            @Override
            public void onError(String errorMsg) {
                // The user id lookup failed, so no request was sent, and the page load is reported
                // as failed.
                progressTask = null;
                VisitListLoader.this.onLoadFailed();
            }
        });
    }
}
