/*
 * Fetches real-time KPI groups as a map from a group key to its KPIBean list. getDataTypeName
 * turns a BoardDataType code into that key, and getDataTypeLabel turns a key back into the type's
 * display name.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.request;

import android.app.Activity;
import android.util.SparseArray;

import com.google.gson.reflect.TypeToken;
import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.admin.home.databoard.bean.BoardDataType;
import com.solnorix.plugin.gasstation.admin.home.databoard.bean.KPIBean;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.List;
import java.util.Map;

public class RealTimeDataRequest extends GuardedHttpTask<Map<String, List<KPIBean>>> {

    public RealTimeDataRequest(Activity activity, Map<String, Object> params) {
        super(activity, ApiConfig.MODULE,
                "/mobile/stat/real-time-data", params,
                new TypeToken<Map<String, List<KPIBean>>>(){}.getType());
    }

    /**
     * A new SparseArray is built on each call. Its codes 10, 20, 30 and 40 are appended in
     * ascending order, as append expects. A code outside these four, including UNKNOWN's -1, gives
     * "". For example, 20 gives "REAL_TIME_DATA_PLATFORM".
     */
    public static String getDataTypeName(int dataType) {
        SparseArray<String> sa = new SparseArray<>();
        sa.append(BoardDataType.DRIVER_AND_COMPANY.getType(), "REAL_TIME_DATA_TOTAL");
        sa.append(BoardDataType.DRIVER.getType(), "REAL_TIME_DATA_PLATFORM");
        sa.append(BoardDataType.COMPANY.getType(), "REAL_TIME_DATA_ENTERPRISE");
        sa.append(BoardDataType.STATION.getType(), "REAL_TIME_DATA_GAS_STATION");
        return sa.get(dataType, "");
    }

    /**
     * The name of the BoardDataType whose key this is, for a group's title; a key of no type is
     * returned as it is.
     */
    public static String getDataTypeLabel(String key) {
        // For example, "REAL_TIME_DATA_ENTERPRISE" matches COMPANY and returns COMPANY's name.
        for (BoardDataType type : BoardDataType.values()) {
            if (getDataTypeName(type.getType()).equals(key)) {
                return type.getName();
            }
        }
        return key;
    }

    /**
     * Returns true for every request of this type.
     */
    @Override
    protected boolean shouldShowDialog() {
        return true;
    }
}
