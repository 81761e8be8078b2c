package com.solnorix.plugin.gasstation.admin.apply.request.submit;

import java.util.HashMap;
import java.util.Map;

/**
 * Form of a daily activity application. A create fills all fields; a self-edit sends only the dates
 * and the discount config (a JSON TypeConfig).
 */
public class ApplyRequest {
    public Long activityId;
    public Long gasStationId;
    public String oilCode;
    public String startTime;
    public String endTime;
    public String discountConfig;

    /**
     * Fields left null are not sent.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> params = new HashMap<>();
        putIfSet(params, "activityId", activityId);
        putIfSet(params, "gasStationId", gasStationId);
        putIfSet(params, "oilCode", oilCode);
        putIfSet(params, "startTime", startTime);
        putIfSet(params, "endTime", endTime);
        putIfSet(params, "discountConfig", discountConfig);
        return params;
    }

    private static void putIfSet(Map<String, Object> params, String key, Object value) {
        if (value != null) {
            params.put(key, value);
        }
    }
}
