/*
 * Holds one gas station's data for an activity application, with the per-oil rules attached to it,
 * and regroups that flat rule list into one Oil per oil code. Rule and Oil both give a display
 * string through Displayable: an Oil shows its name, and a Rule shows one of two labels depending
 * on whether its type equals the platform constant. RuleItem carries a typed pair of limit values,
 * and getDiscountRuleItem picks the first item typed DISCOUNT_AMOUNT.
 */
package com.solnorix.plugin.gasstation.admin.apply.bean;

import com.google.gson.annotations.SerializedName;
import com.solnorix.plugin.gasstation.admin.station.submitonlineinfo.form.common.Displayable;
import com.solnorix.utils.collections.CollectionsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityApplyGsItem implements Serializable {

    public long gasStationId;

    public String address;

    public String cityName;

    public String provinceName;

    public String gasStationName;

    public double distance;

    public List<Rule> accordActivityGsRuleOutputs;

    /**
     * Builds a new list on every call. When CollectionsUtil reports no rules, it returns a fresh
     * empty list.
     */
    public List<Oil> getOilList() {
        if (CollectionsUtil.isEmpty(accordActivityGsRuleOutputs)) {
            return new ArrayList<>();
        }
        // group the rules by oil code
        Map<String, Oil> map = new HashMap<>();
        for (Rule rule : accordActivityGsRuleOutputs) {
            if (map.containsKey(rule.oilCode)) {
                map.get(rule.oilCode).ruleList.add(rule);
            } else {
                Oil oil = new Oil();
                oil.oilCode = rule.oilCode;
                oil.oilName = rule.oilName;
                // oilName and isApply come from the first rule seen for each code. Later rules
                // with the same code only add to ruleList, so a differing isApply on them is
                // ignored. For example, rules for 92, 95 and 92 give two Oils, and the 92 Oil
                // holds two rules.
                oil.isApply = rule.isApply;
                oil.ruleList = new ArrayList<>();
                oil.ruleList.add(rule);
                map.put(rule.oilCode, oil);
            }
        }
        // HashMap has no defined order, so the oils need not follow the order of the rules.
        return new ArrayList<>(map.values());
    }

    public static class Oil implements Displayable, Serializable {

        public String oilCode;

        public String oilName;

        public List<Rule> ruleList;

        public boolean isApply;

        @Override
        public String display() {
            return oilName;
        }
    }

    public static class Rule implements Displayable, Serializable {

        public static final String RULE_TYPE_PLATFORM = "PLATFORM";

        public long accordActivityGsId;

        public String oilCode;

        public String oilName;

        public String activityRuleType;

        public List<RuleItem> activityRuleItemOutputs;

        /**
         * Gson reads and writes this field under the JSON name apply, not isApply.
         */
        @SerializedName("apply")
        public boolean isApply;

        public static String activityRuleTypeName(String type) {
            // Any type other than RULE_TYPE_PLATFORM, including null, gets the second label.
            return isPlatformRuleType(type) ? "平台补贴" : "自主补贴";
        }

        public static boolean isPlatformRuleType(String type) {
            return RULE_TYPE_PLATFORM.equals(type);
        }

        @Override
        public String display() {
            return activityRuleTypeName(activityRuleType);
        }

        /**
         * Returns the first item whose type is DISCOUNT_AMOUNT. It returns null when no item
         * matches or the list is empty, so callers must handle null.
         */
        public RuleItem getDiscountRuleItem() {
            if (CollectionsUtil.isEmpty(activityRuleItemOutputs)) {
                return null;
            }

            for (RuleItem item : activityRuleItemOutputs) {
                if ("DISCOUNT_AMOUNT".equals(item.type)) {
                    return item;
                }
            }

            return null;
        }

        public boolean isPlatformRuleType() {
            return isPlatformRuleType(activityRuleType);
        }
    }

    public static class RuleItem implements Serializable {

        public String type;

        public double upLimitValue;

        public double lowerLimitValue;

        /**
         * The cast truncates toward zero: 12.9 gives 12 and -3.7 gives -3. NaN gives 0, and values
         * outside the long range clamp to Long.MIN_VALUE or Long.MAX_VALUE.
         */
        public static long forceCoverLong(double value) {
            return (long) value;
        }
    }
}
