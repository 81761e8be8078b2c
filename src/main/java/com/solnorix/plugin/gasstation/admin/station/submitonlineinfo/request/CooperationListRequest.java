/*
 * HTTP task that fetches the cooperation channel list from /mobile/channel/list on ApiConfig.HOST,
 * with no parameters, and parses it via a Gson TypeToken into a list of CooperationItem, showing a
 * dialog while it runs.
 */
package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.bean.CooperationItem;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.List;

public class CooperationListRequest extends GuardedHttpTask<List<CooperationItem>> {

  /**
   * Protected, so only this package or a subclass can create the request.
   */
  protected CooperationListRequest(Activity context) {
    super(
        context, ApiConfig.HOST, "/mobile/channel/list",
        null, new TypeToken<List<CooperationItem>>() {
        }.getType()
    );
  }

  @Override
  protected boolean shouldShowDialog() {
    return true;
  }
}
