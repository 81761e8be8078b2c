/*
 * Sends a new visit contact to the admin host's contacts/add path with Void as the response type.
 * The parameters come from the constructor map, or from the map that addContact builds.
 */
package com.solnorix.plugin.gasstation.admin.visit.query;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.HashMap;
import java.util.Map;

public class AddVisitContactRequest extends GuardedHttpTask<Void> {

  @Override
  protected boolean shouldShowDialog() {
    return false;
  }

  public AddVisitContactRequest(Activity activity, Map<String, Object> param) {
    super(activity, ApiConfig.ADMIN_HOST, "/mobile/visit/contacts/add", param, Void.class);
  }

  /**
   * Builds a fresh map holding the name, mobile and station id, with the id boxed as a Long. It
   * passes that map to setParams and returns this, so the call can be chained onto the
   * constructor.
   */
  public AddVisitContactRequest addContact(
      String contactName, String contactMobile, long gasStationId) {
    Map<String, Object> params = new HashMap<>();
    params.put("contactName", contactName);
    params.put("contactMobile", contactMobile);
    params.put("gasStationId", gasStationId);
    setParams(params);
    return this;
  }
}
