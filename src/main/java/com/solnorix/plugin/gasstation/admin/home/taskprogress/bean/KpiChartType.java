/*
 * Enumerates the KPI chart kinds, each paired with a Chinese display label, and resolves a
 * constant from either its exact constant name or its label. Both lookups scan values() in
 * declaration order and fall back to UNKNOWN instead of returning null or throwing, so callers
 * always get a usable constant.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.bean;

public enum KpiChartType {
    UNKNOWN("未知"),
    SALES_AMOUNT_LIST("销售额曲线图"),
    PAY_CNT_LIST("支付数量曲线图"),
    PAY_AMOUNT_LIST("支付金额曲线图"),
    GROSS_PROFIT_LIST("毛利额曲线图"),
    CONTROLLABLE_GROSS_PROFIT_LIST("可控毛利额曲线图"),
    CONTROLLABLE_GROSS_RATE_LIST("可控毛利率曲线图"),
    GROSS_RATE_LIST("毛利率曲线图"),
    MARKETING_EXPENSE_RATE_LIST("营销费用率曲线图"),
    PAY_AVG_PRICE_LIST("订单均价曲线图"),
    ONLINE_GAS_STATION_COUNT_LIST("在线商户数曲线图"),
    NEW_SIGN_GAS_STATION_COUNT_LIST("新签商户数曲线图"),
    GMV_GAS_STATION_COUNT_LIST("有效动销商户数曲线图"),
    GMV_GAS_STATION_RATIO_LIST("有效动销率曲线图"),
    NEW_SIGN_GMV_GAS_STATION_RATIO_LIST("新签动销率曲线图"),
    HIDDEN_GAS_STATION_COUNT_LIST("隐藏商户数曲线图"),
    OFFLINE_GAS_STATION_COUNT_LIST("下线商户数曲线图"),
    PROFIT_GAS_STATION_COUNT_LIST("盈利商户数曲线图"),
    TOTAL_USER_COUNT_LIST("总用户数数曲线图"),
    NEW_USER_RATIO_LIST("新用户占比曲线图"),
    OLD_USER_RATIO_LIST("老用户占比曲线图"),
    NEW_USER_AMOUNT_RATIO_LIST("新用户交易额占比曲线图"),
    OLD_USER_AMOUNT_RATIO_LIST("老用户交易额占比曲线图"),
    GUEST_UNIT_PRICE_LIST("客单价曲线图"),
    PRACTICAL_GROSS_PROFIT_LIST("实际毛利额曲线图"),
    PRACTICAL_GROSS_RATE_LIST("实际毛利率曲线图"),
    MARKETING_EXPENSE_RATE_LIST962("营销费用率列表")
    ;

    /**
     * Exact, case-sensitive match on the constant name: "PAY_CNT_LIST" gives PAY_CNT_LIST, while
     * "pay_cnt_list" or null gives UNKNOWN, and the string "UNKNOWN" cannot be told apart from a
     * miss.
     */
    public static KpiChartType getByTypeName(String typeName) {
        for (KpiChartType type : values()) {
            if (type.name().equals(typeName)) {
                return type;
            }
        }
        return KpiChartType.UNKNOWN;
    }

    /**
     * Label shown to users; it is set once by the constructor and is what getKpiType compares
     * against.
     */
    private String mTypeDesc;

    KpiChartType(String desc) {
        mTypeDesc = desc;
    }

    /**
     * Matches on the display label. If labels repeat, the first declared constant wins and
     * reordering changes the result. A null desc returns UNKNOWN.
     */
    public static KpiChartType getKpiType(String desc){
        for (KpiChartType type : values()) {
            if (type.mTypeDesc.equals(desc)) {
                return type;
            }
        }
        return KpiChartType.UNKNOWN;
    }

    public String getDesc() {
        return mTypeDesc;
    }
}
