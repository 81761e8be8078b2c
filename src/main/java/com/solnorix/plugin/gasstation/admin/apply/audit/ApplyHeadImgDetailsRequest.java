/*
 * Loads the detail of one head-image application from ApiConfig.host rather than adminHost and
 * decodes it into ApplyHeadImgDetails.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.apply.bean.ApplyHeadImgDetails;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

/**
 * 头像审核详情
 */
public class ApplyHeadImgDetailsRequest extends GuardedHttpTask<ApplyHeadImgDetails> {
  /**
   * Public, unlike most requests in this package, so code outside the package can create it. The
   * map holds the request parameters.
   */
  public ApplyHeadImgDetailsRequest(Activity activity, Map<String, Object> map) {
    super(activity, ApiConfig.host, "/mobile/gather/gas-station/head-img/apply-detail", map,
      ApplyHeadImgDetails.class);
  }

  @Override protected boolean shouldShowDialog() {
    return true;
  }
}
