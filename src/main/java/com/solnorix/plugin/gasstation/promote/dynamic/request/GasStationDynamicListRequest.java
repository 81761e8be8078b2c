/*
 * Sets up a ProgressDialogTask for the enterprise service's gas station list path, typed to return
 * a DataList of GasStationDynamicInfo.
 */
package com.solnorix.plugin.gasstation.promote.dynamic.request;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.promote.dynamic.bean.GasStationDynamicInfo;
import com.solnorix.plugin.gasstation.task.ProgressDialogTask;
import com.solnorix.plugin.gasstation.utils.DataList;

import java.lang.reflect.Type;
import java.util.Map;

public class GasStationDynamicListRequest extends ProgressDialogTask<DataList<GasStationDynamicInfo>> {

    /**
     * The caller supplies the parsing Type, which must describe DataList<GasStationDynamicInfo> to
     * match the task's declared result.
     */
    public GasStationDynamicListRequest(Map<String, Object> params, Type type) {
        super(ApiConfig.enterprise,
                "/gsm/mobile/gas-station-dynamic/gas-station-list",
                params,
                type);
    }
}
