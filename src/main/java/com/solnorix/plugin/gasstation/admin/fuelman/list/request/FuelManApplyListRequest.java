/*
 * Progress-dialog task that sends the given parameters to the enterprise API's application-list
 * path and parses the reply as a paged list of FuelManApplyList. The anonymous TypeToken keeps the
 * full generic type at runtime so the page items are parsed correctly.
 */
package com.solnorix.plugin.gasstation.admin.fuelman.list.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.fuelman.list.model.FuelManApplyList;
import com.solnorix.plugin.gasstation.http.PageResponse;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class FuelManApplyListRequest
        extends ProgressDialogTask<PageResponse<FuelManApplyList>> {

    public FuelManApplyListRequest(Map<String, Object> data) {
        super(ApiConfig.enterprise, "/gsm/mobile/gs-user-create-apply/list", data,
                new TypeToken<PageResponse<FuelManApplyList>>() {
                }.getType());
    }

    public boolean isOptionEnabled() {
        return true;
    }
}
