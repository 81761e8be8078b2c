/*
 * Pages through the gas-station apply items of one activity and feeds each page to the
 * ListPresenter base through addPage. Each request carries the activity id, the last known
 * location when one exists, and an optional station-name filter given as the single argument to
 * buildParams. Failures and errors end the loading state without adding a page.
 */
package com.solnorix.plugin.gasstation.admin.apply.presenter;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.apply.audit.ActivityApplyGsListRequest;
import com.solnorix.plugin.gasstation.admin.apply.bean.ActivityApplyGsItem;
import com.solnorix.plugin.gasstation.base.list.ListContract.ListView2;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.region.LocationManager;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.plugincommons.location.ResultLatLonModel;
import com.solnorix.utils.base.StringUtil;

import java.util.Map;

public class ActivityApplyGsListPresenter extends ListPresenter<ActivityApplyGsItem> {

    private final long activityId;

    public ActivityApplyGsListPresenter(ListView2 listView2, long activityId) {
        super(listView2);
        this.activityId = activityId;
    }

    @Override
    protected ProgressDialogTask<? extends PageResponse<ActivityApplyGsItem>> createRequest(Map<String, Object> params) {
        // The request is built with a null context rather than an activity.
        return new ActivityApplyGsListRequest(null, params) {
            @Override
            public void notifySuccess(PageResponse<ActivityApplyGsItem> result) {
                super.notifySuccess(result);
                addPage(result);
            }

            @Override
            public void notifyFailure(WlqqTaskResult.Status failure, String message) {
                super.notifyFailure(failure, message);
                finishLoading();
            }

            @Override
            public void notifyError(String error, String message) {
                super.notifyError(error, message);
                finishLoading();
            }
        };
    }

    @Override
    protected Map<String, Object> buildParams(Object... varArgs) {
        Map<String, Object> params = super.buildParams(varArgs);
        // Location is optional: without a last fix, lat and lng are left out of the request.
        ResultLatLonModel model = LocationManager.getInstance().getLastLocation();
        if (model != null) {
            params.put("lat", model.lat);
            params.put("lng", model.lon);
        }
        params.put("activityId", activityId);
        // The name filter is read only when exactly one argument is given. buildParams("East
        // Road") adds gasStationName, while no arguments, two arguments or a non-String argument
        // add nothing.
        if (varArgs != null && varArgs.length == 1) {
            String gasStationName = null;
            String gasStationNameObject = varArgs[0] instanceof String ? (String) varArgs[0] : null;
            if (StringUtil.isNotEmpty(gasStationNameObject)) {
                gasStationName = gasStationNameObject;
            }
            if (StringUtil.isNotEmpty(gasStationName)) {
                params.put("gasStationName", gasStationName);
            }
        }
        return params;
    }
}
