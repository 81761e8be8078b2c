/*
 * Paged request for the not-bind-gs list path on ApiConfig.HOST, whose reply is parsed into a
 * PageResponse of StationBean.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.qrcode.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.tool.qrcode.bean.StationBean;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.Map;

public class NotBindStationListRequest extends GuardedHttpTask<PageResponse<StationBean>> {
    /**
     * @param params HTTP请求参数。
     */
    protected NotBindStationListRequest(Map<String, Object> params) {
        // A TypeToken subclass keeps the full PageResponse<StationBean> type for parsing, which a
        // Class literal cannot carry after erasure.
        super(ApiConfig.HOST, "/mobile/gas-station/qrcode/not-bind-gs/list", params,
                new TypeToken<PageResponse<StationBean>>() {
                }.getType());
    }
}
