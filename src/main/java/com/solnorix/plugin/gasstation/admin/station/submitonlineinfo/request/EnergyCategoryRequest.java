/*
 * HTTP task that sends the caller's parameters to the energy-category path and parses the reply
 * into a list of GasPrice. A TypeToken is used because a generic List type can't be passed as a
 * plain class; a dialog is shown while the request runs.
 */
package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.GasPrice;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.List;
import java.util.Map;

public class EnergyCategoryRequest extends GuardedHttpTask<List<GasPrice>> {
  public EnergyCategoryRequest(Activity context, Map<String, Object> parameters) {
    super(
        context, ApiConfig.HOST, "/mobile/gas-station/energy-category",
        parameters, new TypeToken<List<GasPrice>>() {
        }.getType()
    );
  }

  @Override
  protected boolean shouldShowDialog() {
    return true;
  }
}
