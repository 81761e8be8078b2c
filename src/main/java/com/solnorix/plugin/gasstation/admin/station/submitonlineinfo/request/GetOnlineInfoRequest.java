/*
 * Progress-dialog task that loads a station's online info from getOnlineInfo on ApiConfig.HOST
 * using the caller's parameters, parsing the reply into a GasStationDetail; it always asks for the
 * dialog.
 */
package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.station.model.GasStationDetail;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class GetOnlineInfoRequest
    extends ProgressDialogTask<GasStationDetail> {

  public GetOnlineInfoRequest(Activity context, Map<String, Object> parameters) {
    super(
        context, ApiConfig.HOST, "/mobile/gas-station/getOnlineInfo",
        parameters, GasStationDetail.class
    );
  }

  @Override
  protected boolean shouldShowDialog() {
    return true;
  }
}
