/*
 * Fixes each KPI type's numeric id and display name, looks a type up by either value, and lists
 * which types each screen shows. Both get methods scan values() in declaration order and fall back
 * to KPI_TYPE_UNKNOWN. The six list methods pair a check (assessment result) list with an edit
 * (allocation) list for each of three roles: area, large-area and BD. KPI_TYPE_GROSS_PROFIT
 * appears in all three check lists and in no edit list.
 */
package com.solnorix.plugin.gasstation.admin.home.kpiallocation.bean;

/**
 * 绩效的类型配置
 */
public enum KpiTypeConfig {
    KPI_TYPE_UNKNOWN(-1, "未知"),
    KPI_TYPE_SALES(1, "销售额（万）"),
    KPI_TYPE_GROSS_PROFIT(2, "毛利额（万）"),
    KPI_TYPE_CHARGE(3, "充值额（万）"),
    KPI_TYPE_NEW_SIGNATURE(4, "新签商户数"),
    KPI_TYPE_NEW_INVOICE(5, "新签开票商户数"),
    KPI_TYPE_ONLINE_COMMERCIAL(6, "在线商户数"),
    KPI_TYPE_ONLINE_OPEN_COMMERCIAL(7, "在线开票商户数"),
    KPI_TYPE_MOVABLE_COMMERCIAL(8, "动销商户"),
    KPI_TYPE_VISIT_COUNT(9, "有效拜访"),
    KPI_TYPE_VISIT_NEW_COUNT(10, "拜访新商户数"),
    KPI_TYPE_SAVE_COM_SALE(11, "存量商户销售额"),
    KPI_TYPE_NEW_COM_SALE(12, "新签商户销售额"),
    KPI_TYPE_SAVE_COM_GROSS_PROFIT(13, "存量商户毛利额"),
    KPI_TYPE_NEW_COM_GROSS_PROFIT(14, "新签商户毛利额"),
    KPI_TYPE_SAVE_COM_RECHARGE(15, "存量商户充值额"),
    KPI_TYPE_NEW_COM_RECHARGE(16, "新签商户充值额"),
    KPI_TYPE_NEW_COM_ORDER_COUNT(17, "订单数"),
    KPI_TYPE_NEW_COM_PEOPLE_COUNT(18, "人均拜访次数"),
    /**
     * The id -99 sits apart from the positive ids. This entry appears in every list except
     * getBDKpiCheckTypes.
     */
    KPI_TYPE_REMARKS(-99, "备注");


    private int mTypeId;
    private String mTypeName;

    KpiTypeConfig(int typeId, String typeName) {
        this.mTypeId = typeId;
        mTypeName = typeName;
    }

    /**
     * 通过类型id获取类型对象
     *
     * @param typeId 类型id
     * @return 类型对象
     */
    public static KpiTypeConfig get(int typeId) {
        // For example, get(9) returns KPI_TYPE_VISIT_COUNT. get(0) matches nothing and returns
        // KPI_TYPE_UNKNOWN, and get(-1) returns the same constant by matching its own id.
        for (KpiTypeConfig config : values()) {
            if (config.mTypeId == typeId) {
                return config;
            }
        }
        return KPI_TYPE_UNKNOWN;
    }

    /**
     * 通过类型名字获取类型对象
     *
     * @param typeName 类型名字
     * @return 类型对象
     */
    public static KpiTypeConfig get(String typeName) {
        for (KpiTypeConfig config : values()) {
            // The match is exact, including the bracketed unit text that some names carry. A null
            // typeName fails equals on every entry and yields KPI_TYPE_UNKNOWN.
            if (config.mTypeName.equals(typeName)) {
                return config;
            }
        }
        return KPI_TYPE_UNKNOWN;
    }

    /**
     * 获取区域经理【考核结果】里面展示解析的KPI指标
     *
     * @return 展示的KPI指标
     */
    public static KpiTypeConfig[] getAreaKpiResolutionCheckTypes() {
        // Each call builds a new array, so a caller can modify its copy without affecting others.
        // The element order is kept as written here. This list has 10 entries.
        return new KpiTypeConfig[]{
                KPI_TYPE_SALES,
                KPI_TYPE_GROSS_PROFIT,
                KPI_TYPE_NEW_SIGNATURE,
                KPI_TYPE_NEW_INVOICE,
                KPI_TYPE_ONLINE_COMMERCIAL,
                KPI_TYPE_ONLINE_OPEN_COMMERCIAL,
                KPI_TYPE_MOVABLE_COMMERCIAL,
                KPI_TYPE_VISIT_COUNT,
                KPI_TYPE_VISIT_NEW_COUNT,
                KPI_TYPE_REMARKS
        };
    }

    /**
     * 获取区域经理【绩效分配】里面展示解析的KPI指标
     *
     * @return 展示的KPI指标
     */
    public static KpiTypeConfig[] getAreaKpiResolutionEdityTypes() {
        // This is the area check list without KPI_TYPE_GROSS_PROFIT, giving 9 entries against 10.
        return new KpiTypeConfig[]{
                KPI_TYPE_SALES,
                KPI_TYPE_NEW_SIGNATURE,
                KPI_TYPE_NEW_INVOICE,
                KPI_TYPE_ONLINE_COMMERCIAL,
                KPI_TYPE_ONLINE_OPEN_COMMERCIAL,
                KPI_TYPE_MOVABLE_COMMERCIAL,
                KPI_TYPE_VISIT_COUNT,
                KPI_TYPE_VISIT_NEW_COUNT,
                KPI_TYPE_REMARKS
        };
    }

    /**
     * 获取大区经理【考核结果】里面展示解析的KPI指标
     *
     * @return 展示的KPI指标
     */
    public static KpiTypeConfig[] getLargeKpiResulutionCheckTypes() {
        // This is the area check list without the two visit types, giving 8 entries.
        return new KpiTypeConfig[]{
                KPI_TYPE_SALES,
                KPI_TYPE_GROSS_PROFIT,
                KPI_TYPE_NEW_SIGNATURE,
                KPI_TYPE_NEW_INVOICE,
                KPI_TYPE_ONLINE_COMMERCIAL,
                KPI_TYPE_ONLINE_OPEN_COMMERCIAL,
                KPI_TYPE_MOVABLE_COMMERCIAL,
                KPI_TYPE_REMARKS
        };
    }

    /**
     * 获取大区经理【绩效分配】里面展示解析的KPI指标
     *
     * @return 展示的KPI指标
     */
    public static KpiTypeConfig[] getLargeKpiResolutionEditTypes() {
        // This is the large-area check list without KPI_TYPE_GROSS_PROFIT, giving 7 entries.
        return new KpiTypeConfig[]{
                KPI_TYPE_SALES,
                KPI_TYPE_NEW_SIGNATURE,
                KPI_TYPE_NEW_INVOICE,
                KPI_TYPE_ONLINE_COMMERCIAL,
                KPI_TYPE_ONLINE_OPEN_COMMERCIAL,
                KPI_TYPE_MOVABLE_COMMERCIAL,
                KPI_TYPE_REMARKS
        };
    }

    /**
     * 获取商务代表【考核结果】里面展示解析的KPI指标
     *
     * @return 展示的KPI指标
     */
    public static KpiTypeConfig[] getBDKpiCheckTypes() {
        // This list has only sales and gross profit, and no remarks entry, unlike the other check
        // lists.
        return new KpiTypeConfig[]{
                KPI_TYPE_SALES,
                KPI_TYPE_GROSS_PROFIT
        };
    }

    /**
     * 获取商务代表【绩效分配】里面展示解析的KPI指标
     *
     * @return 展示的KPI指标
     */
    public static KpiTypeConfig[] getBDKpiEditTypes() {
        // This list has sales plus remarks. Like every edit list, it leaves out gross profit.
        return new KpiTypeConfig[]{
                KPI_TYPE_SALES,
                KPI_TYPE_REMARKS
        };
    }

    public int getTypeId() {
        return mTypeId;
    }

    public String getTypeName() {
        return mTypeName;
    }
}
