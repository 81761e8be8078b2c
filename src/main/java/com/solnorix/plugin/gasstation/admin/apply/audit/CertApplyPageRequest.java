/*
 * Pages certificate applications from the admin host and decodes them as a PageResponse of
 * CertApplyItem.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.bean.CertApplyItem;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.Map;

/**
 * 证书申请列表
 */
public class CertApplyPageRequest extends GuardedHttpTask<PageResponse<CertApplyItem>> {

  /**
   * Builds the request without an Activity and without a dialog override, as the other paged list
   * requests here do.
   */
  protected CertApplyPageRequest(Map<String, Object> params) {
    super(ApiConfig.adminHost, "/mobile/cert/gs-cert-apply/page", params, new TypeToken<PageResponse<CertApplyItem>>() {
    }.getType());
  }
}
