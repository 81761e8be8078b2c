/*
 * Serializable holder for one activity apply record: station and oil identifiers, a discount
 * amount, the linked activity item and rule type, plus three boxed Long amounts that may be null,
 * unlike the primitive long fields.
 */
package com.solnorix.plugin.gasstation.admin.apply.details;

import com.solnorix.plugin.gasstation.admin.apply.bean.ActivityApplyItem;

import java.io.Serializable;

public class ActivityApplyDetail implements Serializable {
    public long id;
    public long gasStationId;
    public String gasStationName;
    public String oilCode;
    public String oilName;
    public long discountAmount;
    public ActivityApplyItem activityOutput;
    public String activityRuleType;
    public Long expectDiscountAmountUpLimit;
    /**
     * 老货主单车供货金额
     */
    public Long oldBuyerUnitDiscountAmount;
    /**
     * 新货主单车供货金额
     */
    public Long newBuyerUnitDiscountAmount;
}
