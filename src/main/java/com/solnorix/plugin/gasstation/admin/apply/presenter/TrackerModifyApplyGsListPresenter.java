/*
 * List presenter for the apply cart's contents. Each loaded page is appended with addPage, and its
 * tc value goes to the view's showDetail. The list takes no filters. clearGasStation deletes one
 * station or the whole cart and then asks the view to refresh, which reloads the list. The view
 * must be an ApplyListView, because listView is cast to that type.
 */
package com.solnorix.plugin.gasstation.admin.apply.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.apply.audit.ShoppingCartDeleteRequest;
import com.solnorix.plugin.gasstation.admin.apply.audit.ShoppingCartListRequest;
import com.solnorix.plugin.gasstation.admin.apply.bean.TrackerModifyApplyGsItem;
import com.solnorix.plugin.gasstation.admin.apply.view.ApplyListView;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.HashMap;
import java.util.Map;

public class TrackerModifyApplyGsListPresenter extends ListPresenter<TrackerModifyApplyGsItem> {

    @Override
    protected ProgressDialogTask<? extends PageResponse<TrackerModifyApplyGsItem>> createRequest(Map<String,
            Object> params) {
        // The request is given a null activity. Failure and error both end in onLoadFailed.
        return new ShoppingCartListRequest(null, params) {
            @Override
            public void onResult(PageResponse<TrackerModifyApplyGsItem> result) {
                super.onResult(result);
                // The page is appended before its tc value goes to showDetail, and both read
                // result without a null check.
                addPage(result);
                ((ApplyListView) listView).showDetail(result.tc);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status status, String result) {
                super.notifyFailure(status, result);
                onLoadFailed();
            }

            @Override
            public void notifyError(String result, String errMessage) {
                super.notifyError(result, errMessage);
                onLoadFailed();
            }
        };
    }

    public TrackerModifyApplyGsListPresenter(ApplyListView view) {
        super(view);
    }

    @Override
    protected Map<String, Object> buildParams(Object... filterParams) {
        /**
         * 无查询参数
         */
        return super.buildParams(filterParams);
    }

    /**
     * The station id is sent only when non-null, and isClear is sent as 1 or 0. A null id with
     * isClearAll true sends only isClear=1.
     */
    public void clearGasStation(boolean isClearAll, Long gasStationId) {
        Map<String, Object> params = new HashMap<>();
        if (gasStationId != null) {
            params.put("gasStationId", gasStationId);
        }
        params.put("isClear", isClearAll ? 1 : 0);
        new ShoppingCartDeleteRequest(null, params) {
            @Override
            public void onResult(Void result) {
                super.onResult(result);
                // A successful delete triggers a view refresh only if the view is still attached.
                if (listView != null) {
                    ((ApplyListView) listView).refresh();
                }
            }
        }.execute();
    }
}
