/*
 * Fetches the director's bd list from the admin host's bd-city-modify-apply path as an unpaged
 * List of DutyFiledChoiceBDItem.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.bean.DutyFiledChoiceBDItem;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.List;
import java.util.Map;

/**
 * BD选择列表
 */
public class DutyFiledChoiceBDListRequest extends GuardedHttpTask<List<DutyFiledChoiceBDItem>> {


  /**
   * The TypeToken keeps the DutyFiledChoiceBDItem element type at runtime, which List.class alone
   * would lose.
   */
  protected DutyFiledChoiceBDListRequest(Activity activity, Map<String, Object> params) {
    super(activity, ApiConfig.adminHost, "/mobile/bd-city-modify-apply/director/bd/list", params,
      new TypeToken<List<DutyFiledChoiceBDItem>>() {
      }.getType());
  }

  /**
   * Returns true for the base task's dialog hook.
   */
  @Override protected boolean shouldShowDialog() {
    return true;
  }
}
