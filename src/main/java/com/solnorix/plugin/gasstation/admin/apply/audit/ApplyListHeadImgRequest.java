/*
 * Lists head-image application records from ApiConfig.host and decodes them as a PageResponse of
 * ApplyListHeadImgItem.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.bean.ApplyListHeadImgItem;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugin.gasstation.http.PageResponse;

import java.util.Map;

/**
 * 头像申请记录列表
 */
public class ApplyListHeadImgRequest extends GuardedHttpTask<PageResponse<ApplyListHeadImgItem>> {
  /**
   * Takes an Activity but leaves shouldShowDialog at the base task's default. The TypeToken keeps
   * the paged item type available at runtime.
   */
  public ApplyListHeadImgRequest(Activity activity, Map<String, Object> map) {
    super(activity, ApiConfig.host, "/mobile/gather/gas-station/head-img/apply-records", map, new TypeToken<PageResponse<ApplyListHeadImgItem>>() {
    }.getType());
  }
}
