/*
 * Fetches the detail of one activity application record from the admin host and decodes the reply
 * into ActivityApplyDetail.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.details.ActivityApplyDetail;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

/**
 * 活动申请记录详情
 */
public class ActivityApplyDetailRequest extends GuardedHttpTask<ActivityApplyDetail> {

  /**
   * Protected, so only classes in this package or subclasses can create it. The caller's params
   * map goes to the base task as is.
   */
  protected ActivityApplyDetailRequest(Activity activity, Map<String, Object> params) {
    super(activity, ApiConfig.adminHost, "/mobile/activity-apply-record/detail", params, ActivityApplyDetail.class);
  }

  /**
   * Returns true, which opts this request into the base task's dialog hook.
   */
  @Override protected boolean shouldShowDialog() {
    return true;
  }
}
