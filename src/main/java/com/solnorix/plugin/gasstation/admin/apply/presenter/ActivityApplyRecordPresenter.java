/*
 * Pages through the apply records of one activity and, with each page, reports the result's tc
 * value to an ApplyIdView callback. A successful page reports result.tc, while a null result, a
 * failure or an error reports 0, so each outcome gives the callback one value. onDestroy drops the
 * callback; after that, late responses still reach the list but skip the callback.
 */
package com.solnorix.plugin.gasstation.admin.apply.presenter;

import android.text.TextUtils;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.apply.audit.ActivityApplyRecordListRequest;
import com.solnorix.plugin.gasstation.admin.apply.bean.ActivityApplyRecordItem;
import com.solnorix.plugin.gasstation.admin.apply.view.ApplyIdView;
import com.solnorix.plugin.gasstation.base.list.ListContract.ListView2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.utils.base.StringUtil;

import java.util.Map;

public class ActivityApplyRecordPresenter extends ListPresenter<ActivityApplyRecordItem> {

    private final long activityId;
    private ApplyIdView callback;

    public ActivityApplyRecordPresenter(ListView2 listView2, ApplyIdView callback, long activityId) {
        super(listView2);
        this.activityId = activityId;
        this.callback = callback;
    }

    @Override
    protected ProgressDialogTask<? extends PageResponse<ActivityApplyRecordItem>> createRequest(Map<String, Object> params) {
        return new ActivityApplyRecordListRequest(params) {
            @Override
            public void notifySuccess(PageResponse<ActivityApplyRecordItem> result) {
                super.notifySuccess(result);
                addPage(result);
                notifyApplyId(result == null ? 0 : result.tc);
            }

            // The null check is needed because onDestroy clears callback while a request may still
            // be in flight.
            private void notifyApplyId(long tc) {
                if (callback != null) {
                    callback.showApplyId(tc);
                }
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status failure, String message) {
                super.notifyFailure(failure, message);
                finishLoading();
                notifyApplyId(0);
            }

            @Override
            public void notifyError(String error, String message) {
                super.notifyError(error, message);
                finishLoading();
                notifyApplyId(0);
            }
        };
    }

    @Override
    protected Map<String, Object> buildParams(Object... varArgs) {
        Map<String, Object> params = super.buildParams(varArgs);
        params.put("activityId", activityId);
        // Filters are read only when exactly two arguments arrive: index 0 is the station name and
        // index 1 the status.
        if (varArgs != null && varArgs.length == 2) {
            String gasStationName = null;
            String gasStationNameObject = varArgs[0] instanceof String ? (String) varArgs[0] : null;
            if (StringUtil.isNotEmpty(gasStationNameObject)) {
                gasStationName = gasStationNameObject;
            }
            if (StringUtil.isNotEmpty(gasStationName)) {
                params.put("gasStationName", gasStationName);
            }
            if (varArgs[1] instanceof String) {
                String statusLabel = (String) varArgs[1];
                // A String status is sent unless it is exactly empty. For example, ("", "X") sends
                // only status, and ("East Road", "") sends only gasStationName.
                if (!TextUtils.equals(statusLabel, "")) {
                    params.put("status", statusLabel);
                }
            }
        }
        return params;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the presenter holds no view callback after destruction; notifyApplyId then
        // skips the call.
        callback = null;
    }
}
