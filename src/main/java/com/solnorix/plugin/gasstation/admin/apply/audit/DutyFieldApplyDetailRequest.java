/*
 * Fetches one gs-tracker modify application from the admin host's get path and decodes it into
 * DutyFieldApplyDetail.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.bean.DutyFieldApplyDetail;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

/**
 * 管辖范围变更详情
 */
public class DutyFieldApplyDetailRequest extends GuardedHttpTask<DutyFieldApplyDetail> {

  /**
   * Protected, so it can only be created from this package or a subclass. params is passed on
   * unchanged.
   */
  protected DutyFieldApplyDetailRequest(Activity activity, Map<String, Object> params) {
    super(activity, ApiConfig.adminHost, "/mobile/gs-tracker-modify-apply/get", params, DutyFieldApplyDetail.class);
  }

  /**
   * Returns true for the base task's dialog hook.
   */
  @Override protected boolean shouldShowDialog() {
    return true;
  }
}
