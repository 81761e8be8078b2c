/*
 * Fetches one page of negotiation list items and parses it into a PageResponse of
 * PriceNegotiationListItem.
 */
package com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.request;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.tool.price.negotiation.bean.PriceNegotiationListItem;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.Map;

public class NegotiationListRequest extends GuardedHttpTask<PageResponse<PriceNegotiationListItem>> {

    protected NegotiationListRequest(Map<String, Object> params) {
        // This uses the base constructor that takes no Activity and does not override
        // shouldShowDialog, so the base task's default dialog setting applies here.
        super(ApiConfig.END_POINT, "/mobile/gs-oil-code-price/negotiated/list", params,
                new TypeToken<PageResponse<PriceNegotiationListItem>>() {
                }.getType());
    }
}
