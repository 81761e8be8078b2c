/*
 * Describes super subsidy rules: each rule targets a user type and holds tiers of monthly loading
 * and refuel count ranges, each tier with a subsidy amount. generateTip builds one readable line
 * per tier from a string resource.
 */
package com.solnorix.plugin.gasstation.admin.apply.details;

import android.content.Context;

import com.solnorix.phantom.plugin.gasstationadmin.R;

import java.io.Serializable;
import java.util.List;

public class SuperSubsidyDetail implements Serializable {

    public long superpositionApplyRuleId;
    public List<SuperSubsidyRule>  config;

    public static class SuperSubsidyRule implements Serializable {
        /**
         * userType is compared against these codes.
         */
        public static final String FLAG_USER_TYPE_OLD = "OLD";//老用户
        public static final String FLAG_USER_TYPE_NEW = "NEW";//新用户

        public long ruleId;
        public String ruleName;
        public String userType;
        public List<SuperSubsidyRuleItem> items;
    }

    public static class SuperSubsidyRuleItem implements Serializable{
        public int currentMonthLoadingTimeMin;
        public int currentMonthLoadingTimeMax;
        public int currentMonthRefuelTimeMin;
        public int currentMonthRefuelTimeMax;
        public int lastMonthLoadingTimeMin;
        public int lastMonthLoadingTimeMax;
        public int lastMonthRefuelTimeMin;
        public int lastMonthRefuelTimeMax;
        public long subsidyAmount;//超级补贴金额
        public String subsidyAmountDesc;

        /**
         * The arguments go in this order: current-month loading min and max, last-month loading
         * min and max, then the refuel pairs in the same order, and last the amount. This differs
         * from the order the fields are declared in, and the resource placeholders must match it.
         */
        public String generateTip(Context context){
            return String.format(
                    context.getResources().getString(R.string.gs_station_super_subsidy_tip),
                    currentMonthLoadingTimeMin,
                    currentMonthLoadingTimeMax,
                    lastMonthLoadingTimeMin,
                    lastMonthLoadingTimeMax,
                    currentMonthRefuelTimeMin,
                    currentMonthRefuelTimeMax,
                    lastMonthRefuelTimeMin,
                    lastMonthRefuelTimeMax,
                    (float)subsidyAmount/100);
        }
    }

}
