/*
 * Callbacks for an activity-apply screen: showing the apply form with its activity rules, a
 * discount, an error message, or a detail paired with an int type; the Activity comes from
 * HasActivity.
 */
package com.solnorix.plugin.gasstation.admin.apply.view;

import com.solnorix.plugin.gasstation.admin.apply.bean.ActivityApplyGsItem;
import com.solnorix.plugin.gasstation.admin.apply.bean.DiscountAmount;
import com.solnorix.plugin.gasstation.admin.apply.details.ActivityApplyDetail;
import com.solnorix.plugin.gasstation.base.HasActivity;

public interface ActivityApplyView extends HasActivity {
    /**
     * 显示申请表单详情
     *
     * @param applyActivityItem 申请表单
     * @param activityDetail    活动规则
     */
    void showApplyDetail(ActivityApplyGsItem applyActivityItem, ActivityApplyDetail activityDetail);
    
    /**
     * 显示错误信息
     *
     * @param msg 错误提示
     */
    void showError(String msg);
    
    /**
     * 展示折扣
     * @param discount 折扣信息
     */
    void showDiscount(DiscountAmount discount);

    /**
     * Unlike showApplyDetail, takes no form item, only the detail and an int type.
     */
    void showDetailWithType(ActivityApplyDetail applyDetailWithType, int type);
}
