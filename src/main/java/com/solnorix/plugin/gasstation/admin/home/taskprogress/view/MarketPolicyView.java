/*
 * Receives reward rules, service rates, activity rules and three activity lists, one per activity
 * type, and exposes a context.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.view;

import android.content.Context;

import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ActivityInfo;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ActivityRule;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.MarketPolicyRule;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface MarketPolicyView extends HasActivity {

    void onLoadData(List<MarketPolicyRule> data);

    /**
     * Service rates arrive as one String, not a parsed list.
     */
    void onLoadServiceRateData(String serviceRateMapList);

    void onLoadActivityRuleData(List<ActivityRule> activityRuleList);

    /**
     * These three setters match the activity types the activity list request accepts.
     */
    void setOilPromotionDay(List<ActivityInfo> activityRuleList);

    void setPlatformDown(List<ActivityInfo> activityRuleList);

    void setDailyDeclineActivity(List<ActivityInfo> activityRuleList);

    Context getSafeContext();
}
