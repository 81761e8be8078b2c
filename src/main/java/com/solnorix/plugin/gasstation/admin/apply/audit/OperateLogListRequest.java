/*
 * Pages operation log entries from the admin host as a PageResponse of AuditLogOutput. Unlike the
 * archive and certificate log requests, which decode a bare List, this one is paged.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.road.AuditLogOutput;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.Map;

/**
 * 操作日志列表
 */
public class OperateLogListRequest extends GuardedHttpTask<PageResponse<AuditLogOutput>> {

  /**
   * The TypeToken preserves both the page wrapper and its AuditLogOutput element type.
   */
  protected OperateLogListRequest(Activity activity, Map<String, Object> params) {
    super(activity, ApiConfig.adminHost, "/mobile/operate-log/list", params, new TypeToken<PageResponse<AuditLogOutput>>() {
    }.getType());
  }

  /**
   * Returns true for the base task's dialog hook.
   */
  @Override protected boolean shouldShowDialog() {
    return true;
  }
}
