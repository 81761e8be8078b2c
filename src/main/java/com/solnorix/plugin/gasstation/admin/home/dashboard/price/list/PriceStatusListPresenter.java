/*
 * Turns the activity's positional list parameters into request fields for PriceStatisticRequest
 * and feeds each returned page back to the base ListPresenter. The area and sales filters are
 * fixed at construction.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.price.list;

import com.solnorix.host.client.http.wlqq.WlqqTaskResult;
import com.solnorix.plugin.gasstation.admin.home.dashboard.DashboardDateUtil;
import com.solnorix.plugin.gasstation.base.list.ListPresenter;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.utils.LogUtil;
import com.solnorix.utils.base.StringUtil;

import java.util.Map;

public class PriceStatusListPresenter extends ListPresenter {
    private final long areaId;
    private final long salesId;

    public PriceStatusListPresenter(PriceStatusListView view, long areaId, long salesId) {
        super(view);
        this.areaId = areaId;
        this.salesId = salesId;
    }

    @Override
    protected Map<String, Object> buildParams(Object... arguments) {
        // Fewer than three arguments yields null instead of a map; getListParams supplies three or
        // four.
        if (arguments == null || arguments.length < 3) {
            LogUtil.e("GsPriceStatusListPresenter", "arguments length should > 3, shouldn't happen!");
            return null;
        }

        // The filters below are added on top of the map built by the base class.
        Map<String, Object> params = super.buildParams(arguments);
        // -1 means no area / sales filter
        if (areaId != -1) {
            params.put("areaId", areaId);
        }
        if (salesId != -1) {
            params.put("bdId", salesId);
        }
        // Each argument is added only when it has the expected boxed type, and a null or empty
        // keyword adds no gasStationName.
        if (arguments[0] instanceof String) {
            String keyword = (String) arguments[0];
            if (StringUtil.isNotEmpty(keyword)) {
                params.put("gasStationName", keyword);
            }
        }
        if (arguments[1] instanceof Long) {
            // Times are sent as formatted dates, not as raw millisecond values.
            params.put("startTime", DashboardDateUtil.formatDate((long) arguments[1]));
        }
        if (arguments[2] instanceof Long) {
            params.put("endTime", DashboardDateUtil.formatDate((long) arguments[2]));
        }
        // A fourth element is present only when the activity's status is not ALL, so its absence
        // means no status filter.
        if (arguments.length > 3 && arguments[3] instanceof Integer) {
            params.put("updateStatus", arguments[3]);
        }
        return params;
    }

    @Override
    protected ProgressDialogTask<PageResponse<PriceStatistic>> createRequest(Map params) {
        return new PriceStatisticRequest(params) {
            @Override
            public void onResult(PageResponse<PriceStatistic> result) {
                // Each successful page is handed to addPage, and both error overloads only call
                // finishLoading without adding data.
                addPage(result);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                finishLoading();
            }

            @Override
            public void onError(WlqqTaskResult.Status status, String errorMessage) {
                finishLoading();
            }
        };
    }
}
