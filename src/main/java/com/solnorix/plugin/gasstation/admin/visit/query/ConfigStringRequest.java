/*
 * Reads configuration from the admin host's config/get path and decodes the body as a single
 * String.
 */
package com.solnorix.plugin.gasstation.admin.visit.query;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.Map;

public class ConfigStringRequest extends GuardedHttpTask<String> {

  @Override
  protected boolean shouldShowDialog() {
    return true;
  }

  /**
   * The constructor is protected, so only subclasses or classes in this package can create the
   * request.
   */
  protected ConfigStringRequest(Activity activity, Map<String, Object> param) {
    super(activity, ApiConfig.ADMIN_HOST, "/mobile/config/get", param, String.class);
  }

}
