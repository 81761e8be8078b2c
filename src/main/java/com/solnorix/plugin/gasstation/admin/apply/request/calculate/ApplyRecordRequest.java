package com.solnorix.plugin.gasstation.admin.apply.request.calculate;

import com.google.gson.Gson;
import com.solnorix.plugin.gasstation.admin.apply.bean.DailyDeclineConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Asks the server for the platform amounts matching the station amounts typed in the daily form.
 */
public class ApplyRecordRequest {
    public long activityId;
    public long gasStationId;
    public String oilCode;
    public String declineType;
    public List<DailyDeclineConfig.UserConfig> newUserConfig;
    public List<DailyDeclineConfig.UserConfig> oldUserConfig;

    /**
     * The config lists go as JSON arrays.
     */
    public Map<String, Object> toMap() {
        Gson gson = new Gson();
        Map<String, Object> params = new HashMap<>();
        params.put("activityId", activityId);
        params.put("gasStationId", gasStationId);
        params.put("oilCode", oilCode);
        params.put("declineType", declineType);
        params.put("newUserConfig", gson.toJson(newUserConfig));
        params.put("oldUserConfig", gson.toJson(oldUserConfig));
        return params;
    }
}
