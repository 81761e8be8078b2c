/*
 * Fetches the key-point summary for the enterprise dashboard as an EnterpriseAllDataBean, with a
 * progress dialog. The parameters are either the map given to the constructor or the one built by
 * withRegionBdAndDate, which replaces it and returns this for chaining.
 */
package com.solnorix.plugin.gasstation.admin.home.enterprise.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.enterprise.bean.EnterpriseAllDataBean;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.HashMap;
import java.util.Map;

public class EnterpriseAllDataRequest extends ProgressDialogTask<EnterpriseAllDataBean> {
    public EnterpriseAllDataRequest(Activity activity, Map<String, Object> data) {
        super(activity, ApiConfig.HOST_TYPE, "/mobile/enterprise-bd/key-point-summary",
                data, new TypeToken<EnterpriseAllDataBean>() {
        }.getType());
    }

    /**
     * Sends region and bd ids only when they are positive, so 0 means no filter; dateTime is
     * always put, even when null. For example (0, d, 7) sends only bdId=7 and dateTime=d.
     */
    public EnterpriseAllDataRequest withRegionBdAndDate(long regionId, String dateTime, long bdId) {
        Map<String, Object> data = new HashMap<>();
        if (regionId > 0) {
            data.put("regionId", regionId);
        }
        if (bdId > 0) {
            data.put("bdId", bdId);
        }
        data.put("dateTime", dateTime);
        setParams(data);
        return this;
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
