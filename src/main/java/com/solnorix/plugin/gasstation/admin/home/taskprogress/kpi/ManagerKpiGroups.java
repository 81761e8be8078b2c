/*
 * Builds the KPI item layouts for the manager pages as lists of groups, where each group is a list
 * of ManagerListShowData items. Each item is made from a title, a ManagerKpiType name, a tip text
 * and, in some calls, a boolean. The coupon-and-push and visit builders fill fixed groups
 * directly. The operate, browse and business builders first collect a flat list in display order
 * and then cut it into consecutive groups of a fixed size. Titles and most tips come from the
 * Context's string resources, and the business builder also asks isVirtualManagerUser whether to
 * add extra items. Each call returns new lists whose items hold no values until something such as
 * KpiDataBinder fills them.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.kpi;

import android.content.Context;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ManagerKpiType;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ManagerListShowData;
import com.solnorix.plugin.gasstation.admin.home.userinfo.model.CrmUserInfo;
import com.solnorix.plugin.gasstation.crm.CrmUserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 经理绩效kpi分组和数据
 */
public final class ManagerKpiGroups {

    //优惠券分析和推送分析
    public static List<List<ManagerListShowData>> buildCouponAndPushGroups(Context context) {
        // Returns exactly two groups in this order: four coupon items under the coupon-analysis
        // title, then five push items under the push-analysis title, all with an empty tip.
        List<List<ManagerListShowData>> allGroups = new ArrayList<>();
        List<ManagerListShowData> totalListData = new ArrayList<>();
        //整体营销数据  优惠券分析
        totalListData.add(new ManagerListShowData(context.getString(R.string.gs_discount_coupon_analyze),
                ManagerKpiType.SEND_COUPON_CNT.name(), ""));
        totalListData.add(new ManagerListShowData(context.getString(R.string.gs_discount_coupon_analyze),
                ManagerKpiType.USED_COUPON_CNT.name(), ""));
        totalListData.add(new ManagerListShowData(context.getString(R.string.gs_discount_coupon_analyze),
                ManagerKpiType.COUPON_PAY_CNT.name(), ""));
        totalListData.add(new ManagerListShowData(context.getString(R.string.gs_discount_coupon_analyze),
                ManagerKpiType.COUPON_PAY_AMOUNT.name(), ""));

        List<ManagerListShowData> pushListData = new ArrayList<>();
        //整体营销数据 推送分析
        pushListData.add(new ManagerListShowData(context.getString(R.string.gs_push_analyze),
                ManagerKpiType.RECOMMEND_OPEN_ACCOUNT_CNT.name(), ""));
        pushListData.add(new ManagerListShowData(context.getString(R.string.gs_push_analyze),
                ManagerKpiType.RECOMMEND_PAY_AMOUNT.name(), ""));
        pushListData.add(new ManagerListShowData(context.getString(R.string.gs_push_analyze),
                ManagerKpiType.RECOMMEND_PAY_AMOUNT_RATE.name(), ""));
        pushListData.add(new ManagerListShowData(context.getString(R.string.gs_push_analyze),
                ManagerKpiType.GAS_EMP_AMOUNT.name(), ""));
        pushListData.add(new ManagerListShowData(context.getString(R.string.gs_push_analyze),
                ManagerKpiType.GAS_MASTER_AMOUNT.name(), ""));
        allGroups.add(totalListData);
        allGroups.add(pushListData);
        return allGroups;
    }

    //当前用户是否为虚拟经理，无用户信息时为false
    public static boolean isVirtualManagerUser() {
        // Reads the user held by CrmUserManager at call time, so the answer follows whoever is set
        // when a builder runs. A missing user counts as not virtual.
        CrmUserInfo crmUserInfo = CrmUserManager.getInstance().getUserInfo();
        if (crmUserInfo == null) {
            return false;
        }
        return crmUserInfo.isVirtualManager();
    }

    //经营分析
    public static List<List<ManagerListShowData>> buildOperateKpiGroups(Context context) {
        // Items carry an empty group title. The order here is the display order, and the chunking
        // below keeps it.
        List<ManagerListShowData> kpiList = new ArrayList<>();
        //支付单数
        kpiList.add(new ManagerListShowData("", ManagerKpiType.PAY_CNT.name(), "", true));
        //支付金额
        kpiList.add(new ManagerListShowData("", ManagerKpiType.PAY_AMOUNT.name(), "", true));
        //实时退款金额
        kpiList.add(new ManagerListShowData("", ManagerKpiType.REAL_TIME_REFUND_AMOUNT.name(), ""));
        //退款单数
        kpiList.add(new ManagerListShowData("", ManagerKpiType.REFUND_ORDER_COUNT.name(), ""));
        //客单价
        kpiList.add(new ManagerListShowData("", ManagerKpiType.GUEST_UNIT_PRICE.name(), "", true));
        //毛利
        kpiList.add(new ManagerListShowData("", ManagerKpiType.GROSS_PROFIT.name(), "", true));
        //毛利率
        kpiList.add(new ManagerListShowData("", ManagerKpiType.GROSS_RATE.name(), "", true));
        //实际毛利
        kpiList.add(new ManagerListShowData("", ManagerKpiType.PRACTICAL_GROSS_PROFIT.name(), "", true));
        //营销费用率
        kpiList.add(new ManagerListShowData("", ManagerKpiType.MARKETING_EXPENSE_RATE.name(), ""));
        //减免成本占比
        kpiList.add(new ManagerListShowData("", ManagerKpiType.FULL_REDUCTION_COST_RATE.name(), context.getString(R.string.gs_cut_amount_rate_tip)));
        //实际毛利率
        kpiList.add(new ManagerListShowData("", ManagerKpiType.PRACTICAL_GROSS_RATE.name(), context.getString(R.string.gs_manager_desc_sjmll), true));
        //地推费用率
        kpiList.add(new ManagerListShowData("", ManagerKpiType.GROUND_PUSH_COST_RATE.name(), context.getString(R.string.gs_fuel_man_amount_rate_tip)));
        //降价成本占比
        kpiList.add(new ManagerListShowData("", ManagerKpiType.DECLINE_COST_RATE.name(), context.getString(R.string.gs_kpi_tip_zjfyl)));
        //优惠日活动费用率
        kpiList.add(new ManagerListShowData("", ManagerKpiType.OIL_DAY_PROMOTION_ACTIVITY_COST_RATE.name(), context.getString(R.string.gs_kpi_tip_yhrhdfl)));
        //红包费用率
        kpiList.add(new ManagerListShowData("", ManagerKpiType.COUPON_COST_RATE.name(), context.getString(R.string.gs_oil_coupon_amount_tip)));
        //新用户数
        kpiList.add(new ManagerListShowData("", ManagerKpiType.NEW_USER_COUNT.name(), context.getString(R.string.gs_new_user_count_desc)));
        //老客数
        kpiList.add(new ManagerListShowData("", ManagerKpiType.OLD_USER_COUNT.name(), context.getString(R.string.gs_old_user_count_desc)));
        //实际日均毛利
        kpiList.add(new ManagerListShowData("", ManagerKpiType.PRACTICAL_GROSS_PROFIT_AVG_DAILY.name(), ""));
        //日均支付金额
        kpiList.add(new ManagerListShowData("", ManagerKpiType.PAY_AMOUNT_DAILY.name(), ""));

        // Splits the nineteen items into consecutive groups of seven. index counts the items in
        // the current group: when it is zero a new list is created and appended, and it resets to
        // zero after the seventh item. Here that gives groups of 7, 7 and 5, and an empty input
        // would give no groups at all.
        List<List<ManagerListShowData>> allKpiGroups = new ArrayList<>();
        int index = 0;
        List<ManagerListShowData> listShowDataList = new ArrayList<>();
        for (ManagerListShowData listShowData : kpiList) {
            // The new group is added to the result before it is filled, so later adds appear in it
            // through the shared reference.
            if (index == 0) {
                listShowDataList = new ArrayList<>();
                allKpiGroups.add(listShowDataList);
            }
            index++;
            listShowDataList.add(listShowData);
            if (index == 7) {
                index = 0;
            }
        }
        return allKpiGroups;
    }

    //到站分析
    public static List<List<ManagerListShowData>> buildBrowseKpiGroups(Context context) {
        // Ten items with an empty group title; those without a resource tip pass an empty string.
        List<ManagerListShowData> kpiList = new ArrayList<>();
        //浏览量
        kpiList.add(new ManagerListShowData("", ManagerKpiType.GS_BROWSE_PV.name(), context.getString(R.string.gs_order_detail_pv_desc)));
        //导航切入
        kpiList.add(new ManagerListShowData("", ManagerKpiType.GS_NAV_CUT.name(), context.getString(R.string.gs_detail_nav_cut_desc)));
        //拨打切入
        kpiList.add(new ManagerListShowData("", ManagerKpiType.GS_DIAL_CUT.name(), context.getString(R.string.gs_detail_dial_cut_desc)));
        //浏览人数
        kpiList.add(new ManagerListShowData("", ManagerKpiType.GS_BROWSE_UV.name(), context.getString(R.string.gs_order_detail_uv_desc)));
        //提交订单切入
        kpiList.add(new ManagerListShowData("", ManagerKpiType.SUBMIT_ORDER_CUT.name(), ""));
        //支付单量
        kpiList.add(new ManagerListShowData("", ManagerKpiType.PAY_CNT.name(), ""));
        //商户新客
        kpiList.add(new ManagerListShowData("", ManagerKpiType.MERCHANT_NEW_USER.name(), context.getString(R.string.gs_merchant_new_user_desc)));
        //浏览油站用户切入
        kpiList.add(new ManagerListShowData("", ManagerKpiType.BROWSE_GS_USER_CUT.name(), ""));
        //浏览并到站用户切入
        kpiList.add(new ManagerListShowData("", ManagerKpiType.BROWSE_AND_STAY_GS_USER_CUT.name(), ""));
        //浏览到站流失用户切入
        kpiList.add(new ManagerListShowData("", ManagerKpiType.BROWSE_AND_STAY_GS_LOSS_USER_CUT.name(), ""));
        // Same chunking as the operate builder but with a size of five, so the ten items form
        // exactly two groups of five. One more item would start a third group holding only that
        // item.
        List<List<ManagerListShowData>> allKpiGroups = new ArrayList<>();
        int index = 0;
        List<ManagerListShowData> listShowDataList = new ArrayList<>();
        for (ManagerListShowData listShowData : kpiList) {
            if (index == 0) {
                listShowDataList = new ArrayList<>();
                allKpiGroups.add(listShowDataList);
            }
            index++;
            listShowDataList.add(listShowData);
            // Resetting here, after the add, is what closes a group at exactly five items.
            if (index == 5) {
                index = 0;
            }
        }
        return allKpiGroups;
    }


    //商家分析
    public static List<List<ManagerListShowData>> buildBusinessKpiGroups(Context context) {
        // Items are listed in display order under five different section titles. The list is later
        // cut into groups of three by position only, so a group can mix items from two sections.
        List<ManagerListShowData> kpiList = new ArrayList<>();
        //经营分析
        kpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_bussiness_analysis),
                ManagerKpiType.PAY_CNT.name(), "", true));
        kpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_bussiness_analysis),
                ManagerKpiType.PAY_AMOUNT.name(), "", true));
        kpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_bussiness_analysis),
                ManagerKpiType.PAY_AVG_PRICE.name(), "", true));
        kpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_bussiness_analysis),
                ManagerKpiType.GROSS_PROFIT.name(), "", true));
        // For a virtual manager only, two more items go in right after gross profit. Because
        // grouping is by position, this shifts every later item into a different group of three.
        if (isVirtualManagerUser()) {//虚拟经理
            kpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_bussiness_analysis),
                    ManagerKpiType.PRACTICAL_GROSS_PROFIT.name(), "", false));
            kpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_bussiness_analysis),
                    ManagerKpiType.PRACTICAL_GROSS_PROFIT_AVG_DAILY.name(), "", false));
        }
        //毛利率
        if (isVirtualManagerUser()) {//仅虚拟经理展示
            kpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_analysis),
                    ManagerKpiType.PRACTICAL_GROSS_RATE.name(), context.getString(R.string.gs_manager_desc_sjmll), false));
        }
        // Gross rate is added for every user, so for a regular manager it comes directly after
        // gross profit.
        kpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_analysis),
                ManagerKpiType.GROSS_RATE.name(), "", true));
        //营销费用率
        kpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_analysis),
                ManagerKpiType.MARKETING_EXPENSE_RATE.name(), context.getString(R.string.gs_manager_desc_yxfyl), true));
        //公司层面
        kpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_company_analysis),
                ManagerKpiType.ONLINE_GAS_STATION_COUNT.name(), "", true));
        kpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_company_analysis),
                ManagerKpiType.NEW_SIGN_GAS_STATION_COUNT.name(), "", true));
        kpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_company_analysis),
                ManagerKpiType.GMV_GAS_STATION_COUNT.name(), "", true));
        kpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_company_analysis),
                ManagerKpiType.GMV_GAS_STATION_RATIO.name(), "", true));
        kpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_company_analysis),
                ManagerKpiType.NEW_SIGN_GMV_GAS_STATION_RATIO.name(), context.getString(R.string.gs_new_sign_gmv_gas_station_ratio_desc), true));
        kpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_company_analysis),
                ManagerKpiType.HIDDEN_GAS_STATION_COUNT.name(), "", true));
        kpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_company_analysis),
                ManagerKpiType.OFFLINE_GAS_STATION_COUNT.name(), "", true));
        kpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_company_analysis),
                ManagerKpiType.PROFIT_GAS_STATION_COUNT.name(), context.getString(R.string.gs_manager_desc_ylshs), true));
        //达标家数
        kpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_company_analysis),
                ManagerKpiType.ACHIEVE_NUM.name(), context.getString(R.string.gs_manager_desc_achieve_num_tip), false));
        //用户层面
        kpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_user_analysis),
                ManagerKpiType.ALL_USER_COUNT.name(), "", true));
        kpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_user_analysis),
                ManagerKpiType.NEW_USER_RATIO.name(), "", true));
        kpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_user_analysis),
                ManagerKpiType.OLD_USER_RATIO.name(), "", true));
        kpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_user_analysis),
                ManagerKpiType.NEW_USER_PAY_AMOUNT_RATIO.name(), "", true));
        kpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_user_analysis),
                ManagerKpiType.OLD_USER_PAY_AMOUNT_RATIO.name(), "", true));

        //营销工具
        kpiList.add(new ManagerListShowData(context.getString(R.string.gs_marketing_tool),
                ManagerKpiType.ONLINE_GAS_STATION_COUNT.name(), "在线站数", true));
        kpiList.add(new ManagerListShowData(context.getString(R.string.gs_marketing_tool),
                ManagerKpiType.ADVERTISEMENT_TAKE_EFFECT_GS_COUNT.name(), "所选区域/BD跟进的所有油站，在所选时间范围内站长喊话配置曾生效过的油站数。", false));
        kpiList.add(new ManagerListShowData(context.getString(R.string.gs_marketing_tool),
                ManagerKpiType.MERCHANT_ACTIVITY_TAKE_EFFECT_GS_COUNT.name(), "所选区域/BD跟进的所有油站，在所选时间范围内营销活动配置曾生效过的油站数。", false));
        kpiList.add(new ManagerListShowData(context.getString(R.string.gs_marketing_tool),
                ManagerKpiType.MERCHANT_ACTIVITY_GMV.name(), "所选区域/BD跟进的所有油站，在所选时间范围内，所有类型营销活动生效时产生的总GMV", false));

        // Groups of three: a regular manager gets 24 items, which is 8 full groups, and a virtual
        // manager gets 27, which is 9 full groups. The first group is always pay count, pay amount
        // and average pay price. The second group is gross profit, gross rate and marketing
        // expense rate for a regular manager, but gross profit, practical gross profit and its
        // daily average for a virtual one.
        List<List<ManagerListShowData>> allKpiGroups = new ArrayList<>();
        int index = 0;
        List<ManagerListShowData> listShowDataList = new ArrayList<>();
        for (ManagerListShowData listShowData : kpiList) {
            if (index == 0) {
                listShowDataList = new ArrayList<>();
                allKpiGroups.add(listShowDataList);
            }
            index++;
            listShowDataList.add(listShowData);
            // Resetting after the third add closes each group at exactly three items, and the last
            // group may be shorter if the count is not a multiple of three.
            if (index == 3) {
                index = 0;
            }
        }
        return allKpiGroups;
    }

    //走访分析
    public static List<List<ManagerListShowData>> buildVisitKpiGroups(Context context) {
        // All three groups are added to the result first and filled afterwards through the local
        // references, so their order in the result is fixed here, not by the order of the adds
        // below.
        List<List<ManagerListShowData>> kpiGroups = new ArrayList<>();
        List<ManagerListShowData> visitKpiList = new ArrayList<>();
        List<ManagerListShowData> payVisitGasKpiList = new ArrayList<>();
        List<ManagerListShowData> merchantPayVisitKpiList = new ArrayList<>();

        kpiGroups.add(visitKpiList);
        kpiGroups.add(payVisitGasKpiList);
        kpiGroups.add(merchantPayVisitKpiList);

        //走访分析
        visitKpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_visit_analysis),
                ManagerKpiType.VALID_VISIT_COUNT.name(), ""));
        visitKpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_visit_analysis),
                ManagerKpiType.AVG_VALID_VISIT_COUNT.name(), ""));
        visitKpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_visit_analysis),
                ManagerKpiType.AVG_VISIT_KPI_COUNT.name(), ""));
        visitKpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_visit_analysis),
                ManagerKpiType.AVG_VALID_VISIT_RATE.name(), ""));
        visitKpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_visit_analysis),
                ManagerKpiType.AVG_DAILY_VALID_VISIT_COUNT.name(), ""));
        visitKpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_visit_analysis),
                ManagerKpiType.DAILY_INVALID_VISIT_COUNT.name(), ""));

        //商家支付走访数据分析
        merchantPayVisitKpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_merchant_pay_visit_analysis),
                ManagerKpiType.VALID_VISIT_GAS_STATION_COUNT.name(), ""));

        merchantPayVisitKpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_merchant_pay_visit_analysis),
                ManagerKpiType.PER_VALID_VISIT_GAS_STATION_COUNT.name(), ""));
        merchantPayVisitKpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_merchant_pay_visit_analysis),
                ManagerKpiType.VALID_VISIT_NEW_GAS_STATION_COUNT.name(), ""));

        merchantPayVisitKpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_merchant_pay_visit_analysis),
                ManagerKpiType.PER_VALID_VISIT_NEW_GAS_STATION_COUNT.name(), ""));
        merchantPayVisitKpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_merchant_pay_visit_analysis),
                ManagerKpiType.NEW_SIGN_GAS_STATION_COUNT.name(), ""));

        merchantPayVisitKpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_merchant_pay_visit_analysis),
                ManagerKpiType.SIGN_CONVERSION_RATE.name(), ""));
        merchantPayVisitKpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_merchant_pay_visit_analysis),
                ManagerKpiType.NEW_SIGN_GAS_STATION_VISIT_PROPORTION.name(), ""));

        merchantPayVisitKpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_merchant_pay_visit_analysis),
                ManagerKpiType.MOVE_GAS_STATION_VISIT_PROPORTION.name(), ""));
        merchantPayVisitKpiList.add(new ManagerListShowData(context.getString(R.string.gs_manager_merchant_pay_visit_analysis),
                ManagerKpiType.MOVE_GAS_STATION_VISIT_COVERAGE.name(), ""));

        return kpiGroups;
    }

}
