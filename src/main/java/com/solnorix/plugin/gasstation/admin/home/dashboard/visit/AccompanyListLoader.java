/*
 * Loads paged accompany records for the dashboard list through a GraphQL request, as a
 * ListPresenter whose base class calls loadData for each page. loadData first asks UserIdManager
 * for the current user id. It then builds the request from the paging fields, the optional
 * keyword, the fixed visitor id, and the adjustable time range and valid flag. Responses are
 * turned into a PageResponse and passed to onPageLoaded, and every failure path ends in
 * onLoadFailed. progressTask holds the task of the request in flight so that a new load can cancel
 * it.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.visit;

import com.solnorix.AccompanyListQuery;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.visit.query.AccompanyListRequest;
import com.solnorix.plugin.gasstation.admin.visit.model.AccompanyRecord;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.plugin.gasstation.graphql.ErrorInfo;
import com.solnorix.plugin.gasstation.graphql.GraphqlRequest;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.utils.userid.UserIdManager;

import java.util.List;
import java.util.Map;

public class AccompanyListLoader extends ListPresenter<AccompanyRecord> {
    /**
     * When not -1, this id replaces the current user's id in the request, so the list shows this
     * visitor's records instead.
     */
    private final long visitorId;
    private long startTime;
    private long endTime;
    /**
     * Sent as it is until setValidFlag changes it; -1 is the starting value.
     */
    private int validFlag = -1;
    private ProgressDialogTask progressTask = null;

    AccompanyListLoader(ListContract.ListView2 view, long visitorId, long startTime, long endTime) {
        super(view);
        this.visitorId = visitorId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    // Requests are issued from loadData() instead
    @Override
    protected ProgressDialogTask<PageResponse<AccompanyRecord>> createTask(Map<String, Object> map) {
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
        // A non-null task means an earlier load has not reached a callback yet, so it is stopped
        // before the new one starts.
        if (progressTask != null) {
            progressTask.cancel();
        }
        // The keyword is null when the first list parameter is not a String.
        final String keyword = params[0] instanceof String ? (String) params[0] : null;
        UserIdManager.getInstance().requestUserId(new UserIdManager.UserIdCallback() {
            @Override
            public void onUserId(long userId) {
                if (visitorId != -1) {
                    userId = visitorId;
                }
                GraphqlRequest<AccompanyListQuery.Data> request = new AccompanyListRequest(pageSize, pageNo, keyword, userId, validFlag, startTime, endTime) {

                    @Override
                    public void onSuccess(AccompanyListQuery.Data data) {
                        // Cleared on each outcome so that the next loadData does not cancel a task
                        // that has already finished.
                        progressTask = null;
                        PageResponse<AccompanyRecord> response = toPageResponse(data);
                        AccompanyListLoader.this.onPageLoaded(response);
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
                progressTask = request.getTask();
                request.execute();
            }

            @Override
            public void onError(String errorMsg) {
                onLoadFailed();
            }
        });
    }
}
