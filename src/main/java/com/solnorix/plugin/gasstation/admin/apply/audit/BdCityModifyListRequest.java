/*
 * Loads a page of BD city modify applies from the gas-station host, reading the reply as a
 * PageResponse of DutyFieldApplyItem.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.bean.DutyFieldApplyItem;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.Map;

public class BdCityModifyListRequest extends GuardedHttpTask<PageResponse<DutyFieldApplyItem>> {

    /**
     * Protected and Activity-free; with no shouldShowDialog override it keeps the base task's
     * default.
     */
    protected BdCityModifyListRequest(Map<String, Object> params) {
        super(
                ApiConfig.GAS_STATION_HOST,
                "/mobile/bd-city-modify-apply/list",
                params,
                new TypeToken<PageResponse<DutyFieldApplyItem>>(){}.getType()
        );
    }

}
