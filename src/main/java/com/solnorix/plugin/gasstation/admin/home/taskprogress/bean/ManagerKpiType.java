/*
 * Enumerates the manager-level KPI items, each paired with the Chinese label shown for it, and
 * resolves a constant from either its label or its constant name. Both lookups walk values() in
 * declaration order and return UNKNOWN on a miss, so they never return null. The label text
 * includes any unit suffix exactly as written, so label lookups must match it character for
 * character.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.bean;

public enum ManagerKpiType {
    /**
     * Fallback returned by both lookups when nothing matches, including for null input.
     */
    UNKNOWN("未知"),
    ALL_USER_COUNT("总用户数"),
    NEW_USER_RATIO("新用户占比"),
    OLD_USER_RATIO("老用户占比"),
    NEW_USER_PAY_AMOUNT_RATIO("新用户交易额占比"),
    OLD_USER_PAY_AMOUNT_RATIO("老用户交易额占比"),
    ONLINE_GAS_STATION_COUNT("在线商户数"),
    OFFLINE_GAS_STATION_COUNT("下线商户数"),
    HIDDEN_GAS_STATION_COUNT("隐藏商户数"),
    NEW_SIGN_GAS_STATION_COUNT("新签商户数"),
    GMV_GAS_STATION_COUNT("有效动销商户数"),
    GMV_GAS_STATION_RATIO("有效动销率"),
    PROFIT_GAS_STATION_COUNT("盈利商户数"),
    ACHIEVE_NUM("达销数"),
    CONTROLLABLE_GROSS_RATE("可控毛利率"),
    CONTROLLABLE_GROSS_RATE_MARGIN("可控毛利率改善值"),
    ONLINE_CONTROLLABLE_GROSS_RATE("新签商户可控毛利率"),
    GROSS_RATE("毛利率"),
    GROSS_PROFIT("毛利额(元)"),
    CONTROLLABLE_GROSS_PROFIT_AVG_DAILY("可控毛利额日均"),
    PAY_AMOUNT_DAILY("交易额日均"),
    GROSS_RATE_MARGIN("毛利率改善值"),
    ONLINE_GROSS_RATE("新签毛利率"),
    ONLINE_GROSS_PROFIT("新签毛利额(元)"),
    MARKETING_EXPENSE_AMOUNT("营销费用(元)"),
    //比率=营销费用/交易额
    MARKETING_EXPENSE_RATE("营销费用率"),
    /**
     * Unlike most amounts here, whose labels end in (元), this label ends in (万).
     */
    PAY_AMOUNT("支付金额(万)"),
    PAY_AVG_PRICE("订单均价(元)"),
    PAY_CNT("支付数量"),
    PROFIT_LOSS_AMOUNT("盈亏额(元)"),
    ONLINE_PROFIT_LOSS_AMOUNT("新签商户盈亏额(元)"),

    /**
     * 满减费率=满减费用/销售额
     */
    FULL_REDUCTION_COST_RATE("满减费率"),

    /**
     * 满减费用
     */
    CUT_AMOUNT("满减费用(元)"),

    /**
     * 优惠券费用
     */
    PAYMENT_COUPON_AMOUNT("优惠券费用(元)"),

    /**
     * 优惠券费率=优惠券费用/销售额
     */
    PAYMENT_COUPON_AMOUNT_RATE("优惠券费率"),

    /**
     * 地推费用
     */
    FUND_BILL_AMOUNT("地推费用(元)"),
    /**
     * 地推费率=地推费用/销售额
     */
    GROUND_PUSH_COST_RATE("地推费率"),

    NEW_USER_COUNT("新用户数"),
    OLD_USER_COUNT("老用户数"),
    GS_BROWSE_PV("浏览次数"),
    GS_NAV_CUT("导航次数"),
    GS_DIAL_CUT("拨打电话次数"),
    GS_BROWSE_UV("浏览用户数"),
    SUBMIT_ORDER_CUT("提交订单数"),
    MERCHANT_NEW_USER("商户新用户数"),
    SEND_COUPON_CNT("发券数量"),
    USED_COUPON_CNT("核券数量"),
    COUPON_PAY_CNT("产生支付订单数"),
    COUPON_PAY_AMOUNT("产生支付金额(万)"),
    RECOMMEND_OPEN_ACCOUNT_CNT("地推账号开通数量"),
    RECOMMEND_USED_ACCOUNT_CNT("地推账号活跃数量"),
    RECOMMEND_PAY_AMOUNT("地推支付金额(万)"),
    RECOMMEND_PAY_AMOUNT_RATE("地推支付金额占比"),

    GAS_EMP_AMOUNT("加油员奖金"),
    GAS_MASTER_AMOUNT("站长奖金"),

    NEW_SIGN_GMV_GAS_STATION_RATIO("新签有效动销率"),

    ONLINE_PAY_AMOUNT_FOR_CURRENT_MONTH("当月新签支付金额(万)"),
    ONLINE_PAY_AMOUNT_FOR_LAST_MONTH("上月新签支付金额(万)"),
    ONLINE_PAY_AMOUNT("新签支付金额(万)"),
    ONLINE_PAY_AMOUNT_RATIO("新签支付金额占比"),

    ONLINE_GROSS_PROFIT_FOR_CURRENT_MONTH("当月新签毛利额(元)"),
    ONLINE_GROSS_PROFIT_FOR_LAST_MONTH("上月新签毛利额(元)"),
    /**
     * 新签毛利额占比
     */
    ONLINE_GROSS_PROFIT_RATIO("新签毛利额占比"),


    /**
     * 客单价
     * 客单价 = 支付金额/支付数量
     */
    GUEST_UNIT_PRICE("客单价(元)"),

    SALES_AMOUNT("销售额"),
    REAL_TIME_REFUND_AMOUNT("退款金额(元)"),
    REFUND_ORDER_COUNT("退款订单数"),
    VALID_VISIT_COUNT("有效拜访数"),
    AVG_VALID_VISIT_COUNT("人均有效拜访数"),
    AVG_VISIT_KPI_COUNT("人均有效拜访指标"),
    AVG_VALID_VISIT_RATE("人均有效拜访完成率"),
    AVG_DAILY_VALID_VISIT_COUNT("当日人均有效拜访数"),
    DAILY_INVALID_VISIT_COUNT("当日无有效拜访人数"),
    ACCOMPANY_VISIT_COUNT("有效陪访数"),
    ACCOMPANY_VISIT_KPI("陪访指标"),
    ACCOMPANY_VISIT_COMPLETION_RATE("陪访完成率"),
    ACCOMPANY_VISIT_BD_COUNT("陪访BD数"),
    ACCOMPANY_VISIT_COVERAGE_RATE("陪访覆盖率"),
    VALID_VISIT_GAS_STATION_COUNT("有效拜访商户数"),
    PER_VALID_VISIT_GAS_STATION_COUNT("人均有效拜访商户数"),
    VALID_VISIT_NEW_GAS_STATION_COUNT("有效拜访新签商户数"),
    PER_VALID_VISIT_NEW_GAS_STATION_COUNT("人均有效新拜访商户数"),
    SIGN_CONVERSION_RATE("签约转换率"),
    NEW_SIGN_GAS_STATION_VISIT_PROPORTION("新商户拜访占比"),
    MOVE_GAS_STATION_VISIT_PROPORTION("动销商户拜访占比"),
    MOVE_GAS_STATION_VISIT_COVERAGE("动销商户拜访覆盖率"),

    ADVERTISEMENT_TAKE_EFFECT_GS_COUNT("站长喊话生效数"),
    MERCHANT_ACTIVITY_TAKE_EFFECT_GS_COUNT("营销活动生效数"),

    /**
     * This label uses full-width brackets （万）, unlike the ASCII (万) elsewhere; get matches
     * exactly, so the bracket form must be the same.
     */
    MERCHANT_ACTIVITY_GMV("营销活动油站GMV（万）"),
    PRACTICAL_GROSS_RATE("实际毛利率"),
    PRACTICAL_GROSS_PROFIT("实际毛利额"),
    PRACTICAL_GROSS_PROFIT_AVG_DAILY("实际毛利额日均"),
    DECLINE_COST_RATE("直降费用率"),
    OIL_DAY_PROMOTION_ACTIVITY_COST_RATE("油惠日活动费率"),
    COUPON_COST_RATE("能源优惠券费率"),
    /**
     * Shares its label with CUT_AMOUNT, which is declared earlier, so get with this label returns
     * CUT_AMOUNT; only getByTypeName reaches this constant.
     */
    FULL_REDUCTION_AMOUNT("满减费用(元)"),
    /**
     * Shares its label with FUND_BILL_AMOUNT, so a label lookup returns FUND_BILL_AMOUNT, never
     * this constant.
     */
    GROUND_PUSH_AMOUNT_787("地推费用(元)"),
    /**
     * Shares its label with GS_BROWSE_UV, which a label lookup returns instead of this constant.
     */
    BROWSE_GS_USER_CUT("浏览用户数"),
    BROWSE_AND_STAY_GS_USER_CUT("浏览到站数"),
    BROWSE_AND_STAY_GS_LOSS_USER_CUT("浏览到站流失"),

    /**
     * 地推金额
     */
    GROUND_PUSH_AMOUNT962("地推金额"),

    /**
     * 优惠券金额
     */
    COUPON_AMOUNT962("优惠券金额"),

    /**
     * 平台满减金额
     */
    FULL_COUPON_AMOUNT("平台满减金额"),

    /**
     * 平台直降金额
     */
    PLATFORM_DOWN_COUPON_AMOUNT("平台直降金额"),
    /**
     * 油惠日金额
     */
    OIL_PROMOTION_DAY_AMOUNT("油惠日金额"),
    /**
     * ETC优惠券金额
     */
    ETC_COUPON_AMOUNT("ETC优惠券金额"),
    /**
     * 保险优惠券金额
     */
    INSURANCE_COUPON_AMOUNT("保险优惠券金额"),

    ORDER_PAY_AMOUNT("司机支付金额")
    ;

    /**
     * Display label, set once in the constructor; get compares against it, so two constants with
     * the same label can be told apart only by name.
     */
    private String mTypeDesc;

    ManagerKpiType(String desc) {
        mTypeDesc = desc;
    }

    /**
     * Despite the parameter name, this matches on the display label, not the constant name:
     * get("毛利率") returns GROSS_RATE, while get("GROSS_RATE") returns UNKNOWN. The first declared
     * match wins, so reordering constants that share a label changes the result.
     */
    public static ManagerKpiType get(String typeName) {
        for (ManagerKpiType type : values()) {
            if (type.mTypeDesc.equals(typeName)) {
                return type;
            }
        }
        return ManagerKpiType.UNKNOWN;
    }

    /**
     * Exact, case-sensitive match on the constant name, so it can reach every constant, including
     * those whose labels repeat; null or an unlisted name gives UNKNOWN.
     */
    public static ManagerKpiType getByTypeName(String typeName) {
        for (ManagerKpiType type : values()) {
            if (type.name().equals(typeName)) {
                return type;
            }
        }
        return ManagerKpiType.UNKNOWN;
    }

    public String getDesc() {
        return mTypeDesc;
    }
}
