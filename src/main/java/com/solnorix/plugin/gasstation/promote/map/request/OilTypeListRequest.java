/*
 * Fetches the selectable oil types from the oil-list endpoint as a list of OilType;
 * GasMapParamsChoiceController calls it with a null map.
 */
package com.solnorix.plugin.gasstation.promote.map.request;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.promote.map.bean.OilType;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;

import java.util.List;
import java.util.Map;

public class OilTypeListRequest extends ProgressDialogTask<List<OilType>> {

    public OilTypeListRequest(Activity activity, Map<String, Object> map) {
        // The TypeToken captures List<OilType> so that each element deserializes as an OilType.
        super(activity, ApiConfig.enterprise, "/gsm/mobile/sys/oil-list", map, new TypeToken<List<OilType>>() {
        }.getType());
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
