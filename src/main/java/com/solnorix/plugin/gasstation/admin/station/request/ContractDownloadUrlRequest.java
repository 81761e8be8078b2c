/*
 * Resolves a contract file key to a download URL on the mobile host and parses it into
 * ContractDownloadUrl. It keeps the base task's default dialog behavior and has a protected
 * constructor.
 */
package com.solnorix.plugin.gasstation.admin.station.request;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.ContractDownloadUrl;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

/**
 * 获取合同下载URL
 */
public class ContractDownloadUrlRequest extends ProgressDialogTask<ContractDownloadUrl> {

    protected ContractDownloadUrlRequest(Map<String, Object> params) {
        super(ApiConfig.MOBILE_HOST, "/mobile/contract/download-url/getByFileKey", params, ContractDownloadUrl.class);
    }
}
