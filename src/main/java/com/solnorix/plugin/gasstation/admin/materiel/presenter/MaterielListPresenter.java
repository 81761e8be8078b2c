/*
 * Loads pages of stations with their materials through a GraphQL query instead of the base request
 * mechanism. loadData cancels the task of the previous request and builds a new query from the
 * name, the source and the base class's page number and size. It then passes the converted page to
 * onPageLoaded or reports onLoadFailed.
 */
package com.solnorix.plugin.gasstation.admin.materiel.presenter;

import com.solnorix.MaterialByGasStationQuery;
import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.materiel.request.MaterialByGasStationRequest;
import com.solnorix.plugin.gasstation.admin.materiel.bean.MaterielBean;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.graphql.ErrorInfo;
import com.solnorix.plugin.gasstation.graphql.GraphqlRequest;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.List;
import java.util.Map;

public class MaterielListPresenter extends ListPresenter<MaterielBean> {

    /**
     * Task of the last query started, kept so the next loadData call can cancel it first.
     */
    private ProgressDialogTask currentRequest = null;

    public MaterielListPresenter(ListContract.ListView2 view) {
        super(view);
    }

    @Override
    protected ProgressDialogTask<? extends PageResponse<MaterielBean>> createRequest(Map<String, Object> params) {
        // Returns null; requests are created in loadData instead.
        return null;
    }

    @Override
    protected void loadData() {
        super.loadData();

        if (currentRequest != null) {
            currentRequest.cancel();
        }
        // Needs at least two params: an optional String name, then an Integer source; a non-Integer
        // second argument throws at the cast, and a null one throws when unboxed.
        if (params != null && params.length >= 2) {
            String likeName = null;
            if (params[0] instanceof String) {
                likeName = (String) params[0];
            }

            int gasSource= (Integer) params[1];

            GraphqlRequest<MaterialByGasStationQuery.Data> request = new MaterialByGasStationRequest(pageNum, pageSize, likeName, gasSource) {

                @Override
                public void onSuccess(MaterialByGasStationQuery.Data data) {
                    // toPageResponse converts the query's gasStationsForMaterial result into the
                    // page shape that onPageLoaded takes.
                    onPageLoaded(toPageResponse(data.gasStationsForMaterial()));
                }

                @Override
                public void onRequestFailed(WlqqTaskResult.Status status, String msg) {
                    super.onRequestFailed(status, msg);
                    // Transport failures and GraphQL errors both end in onLoadFailed after the
                    // request's own handling.
                    onLoadFailed();
                }

                @Override
                public void onErrors(List<ErrorInfo> errors) {
                    super.onErrors(errors);
                    onLoadFailed();
                }
            };

            // The task is stored before execute(), so a loadData call made while this one is
            // running can cancel it.
            currentRequest = request.getTask();
            request.execute();
        }

    }


}
