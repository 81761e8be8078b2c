/*
 * Fetches audit log entries from one of four back-end lists and hands them to an AuditLogView.
 * Each load method builds a request object and overrides its callbacks. Failure or error shows the
 * empty state, and success shows the entries. The request then goes to startRequest, inherited
 * from BasePresenter2. The callbacks run later and all read the inherited view field, but only the
 * road variant checks it for null first. Each override calls super before touching the view, so
 * the request's own handling runs first.
 */
package com.solnorix.plugin.gasstation.admin.station.activity;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.apply.audit.ArchiveAuditLogListRequest;
import com.solnorix.plugin.gasstation.admin.apply.audit.CertApplyLogListRequest;
import com.solnorix.plugin.gasstation.admin.apply.audit.OperateLogListRequest;
import com.solnorix.plugin.gasstation.admin.station.road.AuditLogOutput;
import com.solnorix.plugin.gasstation.admin.station.road.AuditLogRequest;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuditLogPresenter extends BasePresenter2<AuditLogView> {

    public AuditLogPresenter(AuditLogView view) {
        super(view);
    }

    /**
     * Loads the CertApplyLogListRequest list, sending applyId under the key "id" rather than
     * "applyId".
     */
    public void loadAuditLogs(long applyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", applyId);

        // view.getActivity() runs at once, so view must be non-null when this method is called.
        // The callbacks below use view without the null check that loadRoadAuditLogs does.
        CertApplyLogListRequest request = new CertApplyLogListRequest(view.getActivity(), params) {
            @Override
            public void onFailure(WlqqTaskResult.Status status, String errorDesc) {
                super.onFailure(status, errorDesc);
                view.showEmptyState();
            }

            @Override
            public void onError(String errorCode, String errorDesc) {
                super.onError(errorCode, errorDesc);
                view.showEmptyState();
            }

            @Override
            public void notifySuccess(List<AuditLogOutput> response) {
                super.notifySuccess(response);
                view.showAuditLogs(response);
            }
        };
        startRequest(request);
    }

    /**
     * Unlike the other loaders, this request takes no activity or parameter map here. applyId and
     * businessType reach it through withBusinessAndCommit, and its success hook is onResult rather
     * than notifySuccess.
     */
    public void loadRoadAuditLogs(long applyId, String businessType) {
        AuditLogRequest auditLogRequest = new AuditLogRequest() {
            @Override
            public void onFailure(WlqqTaskResult.Status status, String errorDesc) {
                super.onFailure(status, errorDesc);
                // Returning early leaves the screen as it is when view is null by the time the
                // response arrives.
                if (null == view) return;
                view.showEmptyState();
            }

            @Override
            public void onError(String errorCode, String errorDesc) {
                super.onError(errorCode, errorDesc);
                if (null == view) return;
                view.showEmptyState();
            }

            @Override
            public void onResult(List<AuditLogOutput> response) {
                super.onResult(response);
                if (null == view) return;
                view.showAuditLogs(response);
            }
        };
        // The object started is whatever withBusinessAndCommit returns for these two values.
        startRequest(auditLogRequest.withBusinessAndCommit(applyId, businessType));
    }

    /**
     * Asks for the OperateLogListRequest list, filtered by object id, server name and module name.
     * The reply is a page wrapper whose datas list is what the view receives.
     */
    public void loadPagedAuditLogs(long objectId, String serverName, String moduleName) {

        Map<String, Object> params = new HashMap<>();
        params.put("objectId", objectId);
        params.put("serverName", serverName);
        params.put("moduleName", moduleName);
        // pn 1 and ps 20 fix the request to the first page of 20. Nothing here asks for later
        // pages, so entries beyond that page are never shown.
        params.put("pn", 1);
        params.put("ps", 20);

        OperateLogListRequest request = new OperateLogListRequest(view.getActivity(), params) {
            @Override
            public void onFailure(WlqqTaskResult.Status status, String errorDesc) {
                super.onFailure(status, errorDesc);
                view.showEmptyState();
            }

            @Override
            public void onError(String errorCode, String errorDesc) {
                super.onError(errorCode, errorDesc);
                view.showEmptyState();
            }

            @Override
            public void notifySuccess(PageResponse<AuditLogOutput> response) {
                super.notifySuccess(response);
                // A null page shows the empty state. A non-null page is passed on as it is, so a
                // null or empty datas list goes to showAuditLogs rather than showEmptyState.
                if (response == null) {
                    view.showEmptyState();
                } else {
                    view.showAuditLogs(response.datas);
                }
            }
        };
        startRequest(request);
    }

    /**
     * The archive id goes under "archiveId". Otherwise this mirrors loadAuditLogs, including its
     * use of view in the callbacks without a null check.
     */
    public void loadArchiveAuditLogs(long id) {
        Map<String, Object> params = new HashMap<>();
        params.put("archiveId", id);

        ArchiveAuditLogListRequest request = new ArchiveAuditLogListRequest(view.getActivity(), params) {
            @Override
            public void onFailure(WlqqTaskResult.Status status, String errorDesc) {
                super.onFailure(status, errorDesc);
                view.showEmptyState();
            }

            @Override
            public void onError(String errorCode, String errorDesc) {
                super.onError(errorCode, errorDesc);
                view.showEmptyState();
            }

            @Override
            public void notifySuccess(List<AuditLogOutput> response) {
                super.notifySuccess(response);
                view.showAuditLogs(response);
            }
        };
        startRequest(request);
    }
}
