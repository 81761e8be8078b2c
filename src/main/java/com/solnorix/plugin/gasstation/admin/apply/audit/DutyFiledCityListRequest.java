/*
 * Fetches the director's city list from the admin host's bd-city-modify-apply path as an unpaged
 * List of DutyFiledCityItem.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.bean.DutyFiledCityItem;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.List;
import java.util.Map;

/**
 * 城市列表
 */
public class DutyFiledCityListRequest extends GuardedHttpTask<List<DutyFiledCityItem>> {


  /**
   * Uses the same path prefix as the bd list request. The TypeToken carries the element type
   * through erasure.
   */
  protected DutyFiledCityListRequest(Activity activity, Map<String, Object> params) {
    super(activity, ApiConfig.adminHost, "/mobile/bd-city-modify-apply/director/city/list", params,
      new TypeToken<List<DutyFiledCityItem>>() {
      }.getType());
  }

  /**
   * Returns true for the base task's dialog hook.
   */
  @Override protected boolean shouldShowDialog() {
    return true;
  }
}
