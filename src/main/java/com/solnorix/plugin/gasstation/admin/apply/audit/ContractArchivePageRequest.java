/*
 * Pages certificate archives from the admin host and decodes them as a PageResponse of
 * ContractArchiveItem.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.bean.ContractArchiveItem;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.Map;

/**
 * 证照档案分页列表
 */
public class ContractArchivePageRequest extends GuardedHttpTask<PageResponse<ContractArchiveItem>> {

    /**
     * Takes no Activity and keeps the base task's default for shouldShowDialog. The TypeToken
     * preserves the generic page type.
     */
    protected ContractArchivePageRequest(Map<String, Object> params) {
        super(ApiConfig.adminHost, "/mobile/certificate-archive/page", params,
                new TypeToken<PageResponse<ContractArchiveItem>>() {
                }.getType());
    }
}
