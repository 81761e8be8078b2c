/*
 * Lists the log entries of a certificate application from the admin host as a plain, unpaged List
 * of AuditLogOutput.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.road.AuditLogOutput;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.List;
import java.util.Map;

/**
 * 证书申请日志
 */
public class CertApplyLogListRequest extends GuardedHttpTask<List<AuditLogOutput>> {

  /**
   * The TypeToken gives the base task the full List<AuditLogOutput> type, which erasure would
   * otherwise drop.
   */
  protected CertApplyLogListRequest(Activity activity, Map<String, Object> params) {
    super(activity, ApiConfig.adminHost, "/mobile/cert/gs-cert-apply/log/list", params,new TypeToken<List<AuditLogOutput>>() {
    }.getType());
  }

  /**
   * Returns true for the base task's dialog hook.
   */
  @Override protected boolean shouldShowDialog() {
    return true;
  }
}
