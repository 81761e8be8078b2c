/*
 * Requests one gas station's detail from the admin host and decodes a GasStationOutPut. Before the
 * superclass sees the parameters, buildParams merges the caller's map with the current location
 * and the calling page's class name.
 */
package com.solnorix.plugin.gasstation.admin.visit.query;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.visit.model.GasStationOutPut;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;
import com.solnorix.plugincommons.location.ResultLatLonModel;
import com.solnorix.plugin.gasstation.region.LocationManager;

import java.util.HashMap;
import java.util.Map;

public class GasStationDetailRequest extends GuardedHttpTask<GasStationOutPut> {

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }

    protected GasStationDetailRequest(Activity activity, Map<String, Object> param) {
        super(activity, ApiConfig.ADMIN_HOST, "/mobile/gas-station/detail", buildParams(activity, param), GasStationOutPut.class);
    }

    /**
     * The method is static because it runs inside the super(...) argument, before the instance
     * exists. It copies into a new map rather than writing to the caller's map, and a null map
     * yields only the added keys.
     */
    private static Map<String, Object> buildParams(Activity activity, Map<String, Object> oriParams) {
        Map<String, Object> params = new HashMap<>();
        if (oriParams != null) {
            params.putAll(oriParams);
        }
        ResultLatLonModel latLonModel = LocationManager.getInstance().getLatLon();
        // Caller entries are copied first, so these location keys overwrite any caller keys with
        // the same names. When there is no location fix, the keys are left out.
        if (latLonModel != null) {
            params.put("_log_lat_", latLonModel.lat);
            params.put("_log_lon_", latLonModel.lon);
        }

        if (activity != null) {
            params.put("_page_class_name_", activity.getClass().getSimpleName());
        }

        return params;
    }

}
