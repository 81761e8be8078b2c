/*
 * Requests a page of gas stations linked to an activity application from the admin host and
 * decodes it as a PageResponse of ActivityApplyGsItem.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.bean.ActivityApplyGsItem;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.Map;

/**
 * 活动申请加油站列表请求
 */
public class ActivityApplyGsListRequest extends GuardedHttpTask<PageResponse<ActivityApplyGsItem>> {

  /**
   * The anonymous TypeToken subclass keeps the generic argument ActivityApplyGsItem at runtime. A
   * plain Class object such as PageResponse.class could not carry it because of type erasure.
   */
  protected ActivityApplyGsListRequest(Activity activity, Map<String, Object> params) {
    super(activity, ApiConfig.adminHost, "/mobile/accord-activity-gs/list", params,
      new TypeToken<PageResponse<ActivityApplyGsItem>>() {
      }.getType());
  }

  /**
   * Returns true for the base task's dialog hook.
   */
  @Override protected boolean shouldShowDialog() {
    return true;
  }
}
