/*
 * Sends an activity apply record to the gas-station host, to the edit path when isEdit is true and
 * to the apply path otherwise; the reply is read as Void. ApplyRecordParams gathers the fields and
 * toMap turns them into the params map.
 */
package com.solnorix.plugin.gasstation.admin.apply.audit;

import android.app.Activity;

import com.solnorix.plugin.gasstation.ApiConfig;
import com.solnorix.plugin.gasstation.base.GuardedHttpTask;

import java.util.HashMap;
import java.util.Map;

public class ApplyRecordRequest extends GuardedHttpTask<Void> {

    /**
     * Protected, so only this package or subclasses can create it.
     */
    protected ApplyRecordRequest(Activity activity, Map<String, Object> params, boolean isEdit) {
        super(
                activity,
                ApiConfig.GAS_STATION_HOST,
                (isEdit) ? "/mobile/activity-apply-record/edit" : "/mobile/activity-apply-record/apply",
                params,
                Void.class
        );
    }

    @Override
    protected boolean shouldShowDialog() {
        return true;
    }

    public static class ApplyRecordParams {
        public long activityId;
        public long gasStationId;
        public String gasStationName;
        public String oilCode;
        public String oilName;
        public String activityRuleType;
        public long discountAmount;

        /**
         * Returns a fresh HashMap holding all seven keys on each call; unset strings go in as null
         * and unset longs as 0.
         */
        public Map<String, Object> toMap() {
            Map<String, Object> params = new HashMap<>();
            params.put("activityId", activityId);
            params.put("gasStationId", gasStationId);
            params.put("gasStationName",gasStationName);
            params.put("oilCode",oilCode);
            params.put("oilName",oilName);
            params.put("activityRuleType",activityRuleType);
            params.put("discountAmount",discountAmount);
            return params;
        }
    }


}
