/*
 * Drives the paged price-negotiation list. buildParams turns the caller's three filter values into
 * request parameters, and createTask builds the list request, whose success goes to handleResponse
 * and whose failure or error goes to onRequestFailed. A second request loads oil specifications
 * for the filter view and passes them to OilSpecView. Those spec requests are kept in a list so
 * release can cancel them, and release also clears the view reference, after which spec results
 * are dropped.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.home.tool.gather.bean.GsOilInfo;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.bean.CompleteStatus;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.bean.PriceNegotiationListItem;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.request.NegotiationListRequest;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.request.OilSpecListRequest;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.view.OilSpecView;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.utils.base.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PriceNegotiationListPresenter extends ListPresenter<PriceNegotiationListItem> {
    /**
     * Holds the oil-spec requests this presenter still owns. List requests are not tracked here.
     */
    private final List<GuardedHttpTask> tasks = new ArrayList<>();
    private OilSpecView view;

    public PriceNegotiationListPresenter(ListContract.ListView2 listView, OilSpecView oilSpecView) {
        super(listView);
        this.view = oilSpecView;
    }

    // paramProvider: gas station name, status, oil code
    @Override
    protected Map<String, Object> buildParams(Object... paramProvider) {
        Map<String, Object> params = super.buildParams(paramProvider);
        // Filters are applied only when exactly three values arrive, otherwise only the base
        // parameters are sent. A value of the wrong type in a slot counts as absent, so passing
        // the status as a String leaves status unfiltered.
        if (paramProvider != null && paramProvider.length == 3) {
            final String gasStationName = (paramProvider[0] instanceof String) ? (String) paramProvider[0] : null;
            if (StringUtil.isNotEmpty(gasStationName)) {
                params.put("gasStationName", gasStationName);
            }
            final Integer status = (paramProvider[1] instanceof Integer) ? (Integer) paramProvider[1] : null;
            // The Integer is unboxed and compared with -1, so choosing STATUS_ALL sends no status
            // key, while 30 sends status=30.
            if (status != null && CompleteStatus.STATUS_ALL != status) {
                params.put("status", status);
            }
            final String oilCode = (paramProvider[2] instanceof String) ? (String) paramProvider[2] : null;
            if (StringUtil.isNotEmpty(oilCode)) {
                params.put("oilCode", oilCode);
            }
        }
        return params;
    }

    @Override
    protected ProgressDialogTask<? extends PageResponse<PriceNegotiationListItem>> createTask(Map<String, Object> params) {
        return new NegotiationListRequest(params) {
            @Override
            public void onFailure(WlqqTaskResult.Status status, String errorMsg) {
                // super runs first, and then the presenter reports the failure to the list.
                super.onFailure(status, errorMsg);
                PriceNegotiationListPresenter.this.onRequestFailed();
            }

            @Override
            public void notifySuccess(PageResponse<PriceNegotiationListItem> result) {
                super.notifySuccess(result);
                PriceNegotiationListPresenter.this.handleResponse(result);
            }

            @Override
            public void notifyError(String errorCode, String errorMessage) {
                super.notifyError(errorCode, errorMessage);
                PriceNegotiationListPresenter.this.onRequestFailed();
            }
        };
    }

    @Override
    public void release() {
        super.release();
        // Cancels each pending spec request and empties the list, so a second release has nothing
        // left to cancel.
        for (GuardedHttpTask task : tasks) {
            task.cancel();
        }
        tasks.clear();
        // The null check in the loadGasOilInfo callback depends on this field being cleared here.
        view = null;
    }

    /**
     * Must be called before release, because view.getActivity() is read with no null check.
     * isCondition is passed unchanged to showOilSpecs for the view to interpret.
     */
    public void loadGasOilInfo(final boolean isCondition) {
        OilSpecListRequest oilSpecListRequest = new OilSpecListRequest(view.getActivity()) {
            @Override
            public void notifySuccess(List<GsOilInfo> gsOilInfos) {
                super.notifySuccess(gsOilInfos);
                if (PriceNegotiationListPresenter.this.view != null) {
                    PriceNegotiationListPresenter.this.view.showOilSpecs(gsOilInfos, isCondition);
                }
            }
        };
        // The request is added before execute so that release can cancel it while it is still
        // running.
        tasks.add(oilSpecListRequest);
        oilSpecListRequest.execute();
    }

}
