/*
 * Describes a subsidy activity: its name, the activity and sign-up periods as long timestamps, a
 * status code and its rules. The four time getters fill two-argument string resources and differ
 * only in whether dates show the day or the full time down to seconds. The status checks compare
 * the raw status string against the two known constants, and ActivityRule finds its discount item
 * the same way ActivityApplyGsItem.Rule does.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import android.content.Context;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.io.Serializable;
import java.util.List;

public class ActivityApplyItem implements Serializable {

    private static final String DATE_FORMAT_PATTERN = "yyyy年MM月dd日";

    private static final String DATE_FORMAT_PATTERN_SECOND = "yyyy-MM-dd HH:mm:ss";

    public static final String STATUS_ACTIVITY_END = "ACTIVITY_END";

    public static final String STATUS_ACTIVITY_ONGOING = "ACTIVITY_ONGOING";

    public long id;
    public String name;
    public String description;
    public long startTime;
    public long endTime;
    public long signUpStartTime;
    public long signUpEndTime;
    public String status;
    public String statusName;
    public List<ActivityRule> activityRules;

    /**
     * Both ends go through DateTimeUtil.format with the day pattern and become the resource's
     * first and second arguments. The Context is used only to resolve the string.
     */
    public String getSignUpTime(Context context) {
        return context.getString(R.string.gas_activity_sign_up_time_colon_1s_2s,
                DateTimeUtil.format(signUpStartTime, DATE_FORMAT_PATTERN),
                DateTimeUtil.format(signUpEndTime, DATE_FORMAT_PATTERN));
    }

    /**
     * Same as getSignUpTime, but uses the pattern that includes hours, minutes and seconds.
     */
    public String getSignUpTimeSecond(Context context) {
        return context.getString(R.string.gas_activity_sign_up_time_colon_1s_2s,
                DateTimeUtil.format(signUpStartTime, DATE_FORMAT_PATTERN_SECOND),
                DateTimeUtil.format(signUpEndTime, DATE_FORMAT_PATTERN_SECOND));
    }

    public String getTime(Context context) {
        return context.getString(R.string.gas_activity_time_colon_1s_2s,
                DateTimeUtil.format(startTime, DATE_FORMAT_PATTERN),
                DateTimeUtil.format(endTime, DATE_FORMAT_PATTERN));
    }

    public String getTimeSecond(Context context) {
        return context.getString(R.string.gas_activity_time_colon_1s_2s,
                DateTimeUtil.format(startTime, DATE_FORMAT_PATTERN_SECOND),
                DateTimeUtil.format(endTime, DATE_FORMAT_PATTERN_SECOND));
    }

    /**
     * Only ACTIVITY_END counts as disabled. A null or unknown status is neither disabled nor
     * ongoing.
     */
    public boolean isDisable() {
        return STATUS_ACTIVITY_END.equals(status);
    }

    public boolean isOnGoing() {
        return STATUS_ACTIVITY_ONGOING.equals(status);
    }

    public static class ActivityRule implements Serializable {

        public long id;
        public long activityId;
        public String type;
        public List<ActivityApplyGsItem.RuleItem> items;

        /**
         * Returns the first DISCOUNT_AMOUNT item in items, or null when there is none or the list
         * is empty.
         */
        public ActivityApplyGsItem.RuleItem getDiscountRuleItem() {
            if (CollectionsUtil.isEmpty(items)) {
                return null;
            }

            for (ActivityApplyGsItem.RuleItem item : items) {
                if ("DISCOUNT_AMOUNT".equals(item.type)) {
                    return item;
                }
            }

            return null;
        }
    }
}
