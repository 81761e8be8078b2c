/*
 * Fetches a station's material audit records through a GraphQL request and hands the converted
 * records to the view. Every callback checks the view for null first, so a response that arrives
 * after the view is gone is dropped.
 */
package com.solnorix.plugin.gasstation.admin.materiel.presenter;

import com.solnorix.MaterialAuditRecordsQuery;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.materiel.request.MaterialAuditRecordsRequest;
import com.solnorix.plugin.gasstation.admin.materiel.view.MaterialAuditView;
import com.solnorix.plugin.gasstation.base.BasePresenter2;
import com.solnorix.plugin.gasstation.graphql.ErrorInfo;

import java.util.List;

public class MaterialAuditRecordsPresenter extends BasePresenter2<MaterialAuditView> {

    public MaterialAuditRecordsPresenter(MaterialAuditView view) {
        super(view);
    }

    /**
     * Each call builds and executes a new request; earlier ones are not cancelled.
     */
    public void loadRecords(long gasStationId) {
        MaterialAuditRecordsRequest request = new MaterialAuditRecordsRequest(gasStationId) {
            @Override
            public void onSuccess(MaterialAuditRecordsQuery.Data data) {
                if (view == null) {
                    return;
                }
                view.showAuditRecords(convertRecords(data));
            }

            @Override
            public void onRequestFailed(WlqqTaskResult.Status status, String msg) {
                // On a request failure or GraphQL errors the base handling runs first, then the
                // view is switched to showLoading rather than to the records.
                super.onRequestFailed(status, msg);
                if (view == null) {
                    return;
                }
                view.showLoading();
            }

            @Override
            public void onErrors(List<ErrorInfo> errors) {
                super.onErrors(errors);
                if (view == null) {
                    return;
                }
                view.showLoading();
            }
        };
        request.execute();
    }
}
