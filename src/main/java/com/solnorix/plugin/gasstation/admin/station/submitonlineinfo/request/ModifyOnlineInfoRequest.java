/*
 * Progress-dialog task that sends the caller's parameters to modifyOnlineInfo; its result type is
 * Void, so only success or failure of the call matters.
 */
package com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.request;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.Map;

public class ModifyOnlineInfoRequest extends ProgressDialogTask<Void> {
  public ModifyOnlineInfoRequest(Activity context, Map<String, Object> parameters) {
    super(
        context, ApiConfig.HOST, "/mobile/gas-station/modifyOnlineInfo",
        parameters, Void.class
    );
  }

  @Override
  protected boolean shouldShowDialog() {
    return true;
  }
}
