/*
 * Fetches the file info of one certificate application from the admin host and decodes it into
 * CertApplyDetail.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.CertApplyDetail;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

/**
 * 证书申请详情
 */
public class CertApplyDetailRequest extends GuardedHttpTask<CertApplyDetail> {

  /**
   * CertApplyDetail.class is enough here because the result type is not generic. params is passed
   * on unchanged.
   */
  protected CertApplyDetailRequest(Activity activity, Map<String, Object> params) {
    super(activity, ApiConfig.adminHost, "/mobile/cert/gs-cert-file-info/get", params, CertApplyDetail.class);
  }

  /**
   * Returns true for the base task's dialog hook.
   */
  @Override protected boolean shouldShowDialog() {
    return true;
  }
}
