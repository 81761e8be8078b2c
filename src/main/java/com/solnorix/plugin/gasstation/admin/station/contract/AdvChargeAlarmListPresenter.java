/*
 * Pages through the advance-charge alarm list. createRequest returns, for the given params, an
 * AlarmListRequest whose callbacks report back to the ListPresenter base: onPageLoaded for a page,
 * and onLoadFailed otherwise.
 */
package com.solnorix.plugin.gasstation.admin.station.contract;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.station.model.AdvanceChargeAlarmItem;
import com.solnorix.plugin.gasstation.admin.station.request.AlarmListRequest;
import com.solnorix.plugin.gasstation.base.list.ListContract;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class AdvChargeAlarmListPresenter extends ListPresenter<AdvanceChargeAlarmItem> {
    public AdvChargeAlarmListPresenter(ListContract.ListView2 listView) {
        super(listView);
    }

    @Override
    protected ProgressDialogTask<PageResponse<AdvanceChargeAlarmItem>> createRequest(Map<String, Object> params) {
        return new AlarmListRequest(params) {

            @Override
            public void onFailure(WlqqTaskResult.Status status, String message) {
                // A transport failure and a server error both end in onLoadFailed. The list
                // therefore sees one failure path whatever the status or code, and the message is
                // dropped.
                onLoadFailed();
            }

            @Override
            public void onSuccess(PageResponse<AdvanceChargeAlarmItem> response) {
                onPageLoaded(response);
            }

            @Override
            public void onServerError(String code, String message) {
                onLoadFailed();
            }
        };
    }
}
