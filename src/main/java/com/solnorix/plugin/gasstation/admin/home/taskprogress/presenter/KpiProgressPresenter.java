/*
 * Builds and shows the detail page for one KPI. From the KPI type name given at construction, it
 * assembles the rows to display plus at most one chart row, requests their values, and hands the
 * results to a ManagerListView. loadKpiData and loadChartData each build a list of
 * ManagerListShowData and join its kpiName values into a comma list for the request. On success or
 * error, both pass the list to applyKpiStats, which fills the values, pulls the chart row out into
 * a two-line chart and shows the rest as a list. Each chart point carries its source
 * OperateDataItemOutput, which showKpiItem later reads to show a summary; percentMode, set while
 * rows are built, decides whether that summary gets a percent sign.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.presenter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.KpiChartType;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ManagerData;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ManagerKpiType;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ManagerListShowData;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.OperateDataItemOutput;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ProgressKpiMapValue;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.kpi.KpiDataBinder;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.request.ManagerDataRequest;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.view.ManagerListView;
import com.solnorix.plugin.gasstation.utils.CalendarUtil;
import com.solnorix.plugin.gasstation.utils.JsonUtil;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.date.DateTimeUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * KPI详情相关的页面presenter类
 */
public class KpiProgressPresenter extends TaskProgressPresenter {
    /**
     * Shared formatter for summary values: always two decimals and at least one integer digit,
     * with no grouping, so 0.5 becomes "0.50" and 1234.5 becomes "1234.50".
     */
    private static final DecimalFormat decimalFormat = new DecimalFormat("#0.00");
    /**
     * Name of the KPI this page is for; both row builders resolve it through
     * ManagerKpiType.getByTypeName to decide which rows and chart to request.
     */
    private final String kpiTypeName;
    /**
     * Typed reference to the same view passed to the superclass, used here for the list, chart,
     * summary and empty-state calls.
     */
    private final ManagerListView progressView;
    /**
     * Summary display mode, read only by showKpiItem. The row builders set it to 2 for rate and
     * ratio KPIs, and nothing in this class assigns 1 again, so it keeps 1 only while no percent
     * branch has run on this presenter.
     */
    private int percentMode = 1; //1.显示正常数值 2.显示百分数

    /**
     * The view goes both to the superclass and to the typed field; the KPI name is fixed for the
     * presenter's lifetime.
     */
    public KpiProgressPresenter(ManagerListView progressView, String kpiTypeName) {
        super(progressView);
        this.progressView = progressView;
        this.kpiTypeName = kpiTypeName;
    }

    /**
     * 解析并展示KPI数据
     */
    private void applyKpiStats(long startTime, List<ManagerListShowData> dataList, Map<String, List<OperateDataItemOutput>> statsOutput) {
        // The binder runs over all rows, the chart row included, before that row is split off, so
        // buildChart sees whatever the binder placed in its operateDataItemOutputList.
        KpiDataBinder.fillAllKpiData(dataList, statsOutput);

        // Only the first row flagged isChartKpi is charted; every builder in this class adds at
        // most one such row per list.
        ManagerListShowData chartKpi = null;
        for (ManagerListShowData showData : dataList) {
            if (showData.isChartKpi) {
                chartKpi = showData;
                break;
            }
        }
        // With no chart row, all rows go to the list and showChart is not called.
        if (chartKpi == null) {
            this.progressView.showList(dataList);
            return;
        }
        // The chart row is removed from the caller's list so it is not also drawn as a list row;
        // this mutates the same list the request callback captured.
        dataList.remove(chartKpi);

        // buildChart returns without calling showChart when the chart row has no items, in which
        // case only the list below is refreshed.
        this.buildChart(startTime, chartKpi);

        this.progressView.showList(dataList);
    }

    /**
     * Turns each item of the chart row into one point on each of two lines, this period's value
     * and the contrast value, both at the same x.
     */
    private void buildChart(long startTime, ManagerListShowData chartKpi) {
        // When the chart row holds no items, no chart is sent to the view.
        if (CollectionsUtil.isEmpty(chartKpi.operateDataItemOutputList)) {
            return;
        }

        ArrayList<Entry> currentEntries = new ArrayList<>();
        ArrayList<Entry> contrastEntries = new ArrayList<>();
        // 获取startTime的日
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startTime);
        // Day of month of the start time in the device's default time zone, used as the x offset
        // for every point.
        int day = startCalendar.get(Calendar.DATE);
        // X轴特殊处理：X轴数据为开始日加数组中的位置
        for (OperateDataItemOutput itemOutput : chartKpi.operateDataItemOutputList) {
            // X comes from each item's position in the list, not from any date inside it. With a
            // start on the 28th, items 0 to 4 get x = 28 to 32, so x can run past the month's last
            // day. indexOf returns the first position holding an equal element and rescans the
            // list for each item.
            int index = chartKpi.operateDataItemOutputList.indexOf(itemOutput);
            // Each item's value is JSON text parsed into current and contrast numbers; when
            // parsing yields null or a field is missing, that point is plotted at 0 instead of
            // being skipped.
            ProgressKpiMapValue processKpiValue = JsonUtil.fromJson(itemOutput.value, ProgressKpiMapValue.class);
            float current = 0.0f;
            float contrast = 0.0f;
            if (processKpiValue != null && processKpiValue.current != null) {
                current = processKpiValue.current.floatValue();
            }
            if (processKpiValue != null && processKpiValue.contrast != null) {
                contrast = processKpiValue.contrast.floatValue();
            }
            // The item itself is attached as the point's data so showKpiItem can recover its name
            // and raw value when the point is selected.
            currentEntries.add(new Entry(index + day, current, itemOutput));
            contrastEntries.add(new Entry(index + day, contrast, itemOutput));
        }

        // Index 0 holds the current-period line and index 1 the contrast line, each labelled from
        // a string resource.
        ArrayList<ILineDataSet> dataSeies = new ArrayList<>();
        // 准备两个线的数据~
        LineDataSet currentMonthEntry = new LineDataSet(currentEntries, view.getActivity().getString(R.string.gs_this_month));
        dataSeies.add(currentMonthEntry);
        LineDataSet lastMonthEntry = new LineDataSet(contrastEntries, view.getActivity().getString(R.string.gs_last_month));
        dataSeies.add(lastMonthEntry);

        this.progressView.showChart(dataSeies);
    }

    /**
     * Payment average price page: two value rows with help text, then the chart row, in that
     * order.
     */
    private void addPayAvgPriceKpis(List<ManagerListShowData> list) {
        list.add(new ManagerListShowData(ManagerKpiType.PAY_AVG_PRICE.name(), view.getActivity().getString(R.string.gs_kpi_help_pay_avg_price)));
        list.add(new ManagerListShowData(ManagerKpiType.GUEST_UNIT_PRICE.name(), view.getActivity().getString(R.string.gs_kpi_help_user_pay_avg_price)));
        list.add(new ManagerListShowData(KpiChartType.PAY_AVG_PRICE_LIST.name(), "", true));
    }

    /**
     * Adds the rows for the three rate KPIs, switches the summary to percent mode and appends that
     * KPI's chart row; any other type adds nothing and leaves percentMode unchanged.
     */
    private void addRateKpis(List<ManagerListShowData> list, ManagerKpiType kpiType) {
        ManagerListShowData chartKpi;
        switch (kpiType) {
            case GROSS_RATE:
                percentMode = 2;
                // The leading number, 99 or 98 here, is handed to the row constructor as is and is
                // not read in this class; the first two rows carry no help text.
                list.add(new ManagerListShowData(99, ManagerKpiType.GROSS_RATE.name(), ""));
                list.add(new ManagerListShowData(99, ManagerKpiType.GROSS_PROFIT.name(), ""));
                list.add(new ManagerListShowData(98, ManagerKpiType.GROSS_RATE_MARGIN.name(), view.getActivity().getString(R.string.gs_gross_rate_improve_tip)));
                list.add(new ManagerListShowData(99, ManagerKpiType.ONLINE_GROSS_RATE.name(), view.getActivity().getString(R.string.gs_new_sign_gross_rate_tip)));
                list.add(new ManagerListShowData(99, ManagerKpiType.ONLINE_GROSS_PROFIT.name(), view.getActivity().getString(R.string.gs_new_sign_gross_profile_tip)));
                chartKpi = new ManagerListShowData(KpiChartType.GROSS_RATE_LIST.name(), "", true);
                break;
            case CONTROLLABLE_GROSS_RATE:
                // 可控毛利率
                percentMode = 2;
                list.add(new ManagerListShowData(99, ManagerKpiType.CONTROLLABLE_GROSS_RATE.name(), view.getActivity().getString(R.string.gs_controllable_gross_rate_tip)));
                list.add(new ManagerListShowData(99, ManagerKpiType.CONTROLLABLE_GROSS_RATE_MARGIN.name(), view.getActivity().getString(R.string.gs_controllable_gross_rate_improve_tip)));
                list.add(new ManagerListShowData(98, ManagerKpiType.ONLINE_CONTROLLABLE_GROSS_RATE.name(), view.getActivity().getString(R.string.gs_new_sign_controllable_gross_rate_tip)));
                list.add(new ManagerListShowData(99, ManagerKpiType.PROFIT_LOSS_AMOUNT.name(), view.getActivity().getString(R.string.gs_profile_rate_tip)));
                list.add(new ManagerListShowData(99, ManagerKpiType.ONLINE_PROFIT_LOSS_AMOUNT.name(), view.getActivity().getString(R.string.gs_new_sign_profile_rate_tip)));
                chartKpi = new ManagerListShowData(KpiChartType.CONTROLLABLE_GROSS_RATE_LIST.name(), "", true);
                break;
            case MARKETING_EXPENSE_RATE:
                // 营销费用率
                percentMode = 2;
                // These rows use literal labels instead of string resources; the last row's text
                // spells out how the rate is derived from the amounts above it.
                list.add(new ManagerListShowData(99, ManagerKpiType.GROUND_PUSH_AMOUNT962.name(), "地推金额"));
                list.add(new ManagerListShowData(99, ManagerKpiType.COUPON_AMOUNT962.name(), "优惠券金额"));
                list.add(new ManagerListShowData(99, ManagerKpiType.FULL_COUPON_AMOUNT.name(), "平台满减金额"));
                list.add(new ManagerListShowData(99, ManagerKpiType.PLATFORM_DOWN_COUPON_AMOUNT.name(), "平台直降金额"));
                list.add(new ManagerListShowData(99, ManagerKpiType.OIL_PROMOTION_DAY_AMOUNT.name(), "油惠日金额"));
                list.add(new ManagerListShowData(99, ManagerKpiType.ETC_COUPON_AMOUNT.name(), "ETC优惠券金额"));
                list.add(new ManagerListShowData(99, ManagerKpiType.INSURANCE_COUPON_AMOUNT.name(), "保险优惠券金额"));
                list.add(new ManagerListShowData(99, ManagerKpiType.ORDER_PAY_AMOUNT.name(), "司机支付金额"));
                list.add(new ManagerListShowData(99, ManagerKpiType.MARKETING_EXPENSE_RATE.name(), "(地推+优惠券+满减+直降+券包+秒杀)/司机支付金额*100%"));
                chartKpi = new ManagerListShowData(KpiChartType.MARKETING_EXPENSE_RATE_LIST962.name(), "", true);
                break;
            // Returning here for any other type means chartKpi is never appended unassigned.
            default:
                return;
        }
        list.add(chartKpi);
    }

    /**
     * 根据基础KPI，定制和扩展要展示的KPI列表
     */
    private List<ManagerListShowData> buildKpiList(String kpiTypeName) {
        // The returned list is both what loadKpiData shows and what it joins into the request's
        // KPI names, so every row here, the chart row included, is requested.
        List<ManagerListShowData> list = new ArrayList<>();
        ManagerListShowData chartKpi;
        ManagerKpiType kpiType = ManagerKpiType.getByTypeName(kpiTypeName);
        // Grouped types delegate to helpers that append their own chart row and return early;
        // single-value types break out to the shared list.add(chartKpi) after the switch.
        switch (kpiType) {
            case PAY_AMOUNT:
                // 流水相关
                this.addPayAmountKpis(list);
                return list;
            case PAY_CNT:
                // 订单量相关
                this.addPayCntKpis(list);
                return list;
            case PAY_AVG_PRICE:
                // 客单价
                this.addPayAvgPriceKpis(list);
                return list;
            case GROSS_PROFIT:
                // 毛利相关
                this.addGrossProfitKpis(list);
                return list;
            case GROSS_RATE:
            case CONTROLLABLE_GROSS_RATE:
            case MARKETING_EXPENSE_RATE:
                // 毛利率 可控毛利率 营销费用率
                addRateKpis(list, kpiType);
                return list;
            case ONLINE_GAS_STATION_COUNT:
                // 在营油站数
                list.add(new ManagerListShowData(ManagerKpiType.ONLINE_GAS_STATION_COUNT.name(), view.getActivity().getString(R.string.gs_kpi_help_online_gas_station_count)));
                chartKpi = new ManagerListShowData(KpiChartType.ONLINE_GAS_STATION_COUNT_LIST.name(), "", true);
                break;
            case NEW_SIGN_GAS_STATION_COUNT:
                // The chart row is created before the value row here, but it is still appended
                // after it, so the list order matches the other cases.
                chartKpi = new ManagerListShowData(KpiChartType.NEW_SIGN_GAS_STATION_COUNT_LIST.name(), "", true);
                list.add(new ManagerListShowData(ManagerKpiType.NEW_SIGN_GAS_STATION_COUNT.name(), view.getActivity().getString(R.string.gs_kpi_help_new_sign_gas_station_count)));
                break;
            case GMV_GAS_STATION_COUNT:
                list.add(new ManagerListShowData(ManagerKpiType.GMV_GAS_STATION_COUNT.name(), view.getActivity().getString(R.string.gs_kpi_help_gmv_gas_station_count)));
                chartKpi = new ManagerListShowData(KpiChartType.GMV_GAS_STATION_COUNT_LIST.name(), "", true);
                break;
            case GMV_GAS_STATION_RATIO:
                // Ratio KPIs switch the summary to percent mode as soon as the rows are built,
                // before any data arrives.
                percentMode = 2;
                list.add(new ManagerListShowData(ManagerKpiType.GMV_GAS_STATION_RATIO.name(), view.getActivity().getString(R.string.gs_kpi_help_gmv_gas_station_ratio)));
                chartKpi = new ManagerListShowData(KpiChartType.GMV_GAS_STATION_RATIO_LIST.name(), "", true);
                break;
            case NEW_SIGN_GMV_GAS_STATION_RATIO:
                // 新签CVR
                percentMode = 2;
                list.add(new ManagerListShowData(ManagerKpiType.NEW_SIGN_GMV_GAS_STATION_RATIO.name(), view.getActivity().getString(R.string.gs_new_sign_gmv_gas_station_ratio_desc)));
                chartKpi = new ManagerListShowData(KpiChartType.NEW_SIGN_GMV_GAS_STATION_RATIO_LIST.name(), "", true);
                break;
            case OFFLINE_GAS_STATION_COUNT:
                // 已关闭油站数
                list.add(new ManagerListShowData(ManagerKpiType.OFFLINE_GAS_STATION_COUNT.name(), view.getActivity().getString(R.string.gs_kpi_help_offline_gas_station_count)));
                chartKpi = new ManagerListShowData(KpiChartType.OFFLINE_GAS_STATION_COUNT_LIST.name(), "", true);
                break;
            case HIDDEN_GAS_STATION_COUNT:
                // 暂停油站
                list.add(new ManagerListShowData(ManagerKpiType.HIDDEN_GAS_STATION_COUNT.name(), view.getActivity().getString(R.string.gs_kpi_help_hidden_gas_station_count)));
                chartKpi = new ManagerListShowData(KpiChartType.HIDDEN_GAS_STATION_COUNT_LIST.name(), "", true);
                break;
            case PROFIT_GAS_STATION_COUNT:
                // 盈利油站
                list.add(new ManagerListShowData(ManagerKpiType.PROFIT_GAS_STATION_COUNT.name(), view.getActivity().getString(R.string.gs_manager_desc_ylshs)));
                chartKpi = new ManagerListShowData(KpiChartType.PROFIT_GAS_STATION_COUNT_LIST.name(), "", true);
                break;
            case ALL_USER_COUNT:
            case NEW_USER_RATIO:
            case OLD_USER_RATIO:
            case NEW_USER_PAY_AMOUNT_RATIO:
            case OLD_USER_PAY_AMOUNT_RATIO:
                // 新老客
                addUserKpis(list, kpiType);
                return list;
            // Unsupported types give an empty list, which loadKpiData turns into the empty view
            // without sending a request.
            default:
                // 暂时不添加未支持的kpi
                return list;
        }
        // Reached only by the single-value cases above, each of which assigned chartKpi before
        // breaking.
        list.add(chartKpi);
        return list;
    }

    // 流水相关
    private void addPayAmountKpis(List<ManagerListShowData> list) {
        // Lead row with no help text; the rows after it pass 2 as their first constructor
        // argument.
        list.add(new ManagerListShowData(ManagerKpiType.PAY_AMOUNT.name(), ""));
        list.add(new ManagerListShowData(2, ManagerKpiType.ONLINE_PAY_AMOUNT_FOR_CURRENT_MONTH.name(), view.getActivity().getString(R.string.gs_kpi_help_online_pay_amount_for_current_month)));
        list.add(new ManagerListShowData(2, ManagerKpiType.ONLINE_PAY_AMOUNT_FOR_LAST_MONTH.name(), view.getActivity().getString(R.string.gs_kpi_help_online_pay_amount_for_last_month)));
        list.add(new ManagerListShowData(2, ManagerKpiType.ONLINE_PAY_AMOUNT.name(), view.getActivity().getString(R.string.gs_kpi_help__online_pay_amount)));
        list.add(new ManagerListShowData(2, ManagerKpiType.ONLINE_PAY_AMOUNT_RATIO.name(), view.getActivity().getString(R.string.gs_kpi_help_online_pay_amount_ratio)));
        list.add(new ManagerListShowData(KpiChartType.PAY_AMOUNT_LIST.name(), "", true));
    }

    // 订单量相关
    private void addPayCntKpis(List<ManagerListShowData> list) {
        list.add(new ManagerListShowData(ManagerKpiType.SUBMIT_ORDER_CUT.name(), view.getActivity().getString(R.string.gs_kpi_help_submit_order_cut)));
        list.add(new ManagerListShowData(ManagerKpiType.PAY_CNT.name(), view.getActivity().getString(R.string.gs_kpi_help_pay_cut)));
        list.add(new ManagerListShowData(KpiChartType.PAY_CNT_LIST.name(), "", true));
    }

    // 毛利相关
    private void addGrossProfitKpis(List<ManagerListShowData> list) {
        // The rows mix 2 and 3 as the leading constructor argument; the chart row is last, as in
        // every other builder.
        list.add(new ManagerListShowData(ManagerKpiType.GROSS_PROFIT.name(), ""));
        list.add(new ManagerListShowData(2, ManagerKpiType.ONLINE_GROSS_PROFIT.name(), view.getActivity().getString(R.string.gs_kpi_help_online_gross_profit)));
        list.add(new ManagerListShowData(3, ManagerKpiType.ONLINE_GROSS_PROFIT_FOR_CURRENT_MONTH.name(), view.getActivity().getString(R.string.gs_kpi_help_online_gross_profit_for_current_month)));
        list.add(new ManagerListShowData(3, ManagerKpiType.ONLINE_GROSS_PROFIT_FOR_LAST_MONTH.name(), view.getActivity().getString(R.string.gs_kpi_help_online_profit_for_last_month)));
        list.add(new ManagerListShowData(2, ManagerKpiType.ONLINE_GROSS_PROFIT_RATIO.name(), view.getActivity().getString(R.string.gs_kpi_help_online_gross_profit_ratio)));
        list.add(new ManagerListShowData(KpiChartType.GROSS_PROFIT_LIST.name(), "", true));
    }

    /**
     * Same pattern for user-count and user-ratio KPIs: one value row and one chart row, with
     * percent mode for the four ratio types and nothing added for other types.
     */
    private void addUserKpis(List<ManagerListShowData> list, ManagerKpiType kpiType) {
        ManagerListShowData chartKpi;
        switch (kpiType) {
            case ALL_USER_COUNT:
                list.add(new ManagerListShowData(ManagerKpiType.ALL_USER_COUNT.name(), view.getActivity().getString(R.string.gs_all_user_count_tip)));
                chartKpi = new ManagerListShowData(KpiChartType.TOTAL_USER_COUNT_LIST.name(), "", true);
                break;
            case NEW_USER_RATIO:
                percentMode = 2;
                list.add(new ManagerListShowData(ManagerKpiType.NEW_USER_RATIO.name(), view.getActivity().getString(R.string.gs_new_user_ratio_tip)));
                chartKpi = new ManagerListShowData(KpiChartType.NEW_USER_RATIO_LIST.name(), "", true);
                break;
            case OLD_USER_RATIO:
                percentMode = 2;
                list.add(new ManagerListShowData(ManagerKpiType.OLD_USER_RATIO.name(), view.getActivity().getString(R.string.gs_old_user_ratio_tip)));
                chartKpi = new ManagerListShowData(KpiChartType.OLD_USER_RATIO_LIST.name(), "", true);
                break;
            case NEW_USER_PAY_AMOUNT_RATIO:
                percentMode = 2;
                list.add(new ManagerListShowData(ManagerKpiType.NEW_USER_PAY_AMOUNT_RATIO.name(), view.getActivity().getString(R.string.gs_new_user_pay_amount_ratio_tip)));
                chartKpi = new ManagerListShowData(KpiChartType.NEW_USER_AMOUNT_RATIO_LIST.name(), "", true);
                break;
            case OLD_USER_PAY_AMOUNT_RATIO:
                percentMode = 2;
                list.add(new ManagerListShowData(ManagerKpiType.OLD_USER_PAY_AMOUNT_RATIO.name(), view.getActivity().getString(R.string.gs_old_user_pay_amount_ratio_tip)));
                chartKpi = new ManagerListShowData(KpiChartType.OLD_USER_AMOUNT_RATIO_LIST.name(), "", true);
                break;
            default:
                return;
        }
        list.add(chartKpi);
    }

    /**
     * 根据基础KPI，定制和扩展要展示的KPI列表，这里是图表数据
     */
    private List<ManagerListShowData> buildChartKpis(String kpiTypeName) {
        // Holds at most one row, flagged as a chart row, so applyKpiStats charts it and then shows
        // an empty list.
        List<ManagerListShowData> list = new ArrayList<>();
        ManagerListShowData chartKpi;
        // The type comes from this.kpiTypeName; chart-only types such as GUEST_UNIT_PRICE and
        // PRACTICAL_GROSS_RATE are handled here but fall to the default in buildKpiList.
        ManagerKpiType kpiType = ManagerKpiType.getByTypeName(this.kpiTypeName);
        switch (kpiType) {
            case PAY_CNT:
                chartKpi = new ManagerListShowData(KpiChartType.PAY_CNT_LIST.name(), "", true);
                break;
            case PAY_AMOUNT:
                chartKpi = new ManagerListShowData(KpiChartType.PAY_AMOUNT_LIST.name(), "", true);
                break;
            case GROSS_RATE:
                percentMode = 2;
                chartKpi = new ManagerListShowData(KpiChartType.GROSS_RATE_LIST.name(), "", true);
                break;
            case GUEST_UNIT_PRICE:
                // 人单价
                chartKpi = new ManagerListShowData(KpiChartType.GUEST_UNIT_PRICE_LIST.name(), "", true);
                break;
            case PRACTICAL_GROSS_RATE:
                // 实测毛利率
                percentMode = 2;
                chartKpi = new ManagerListShowData(KpiChartType.PRACTICAL_GROSS_RATE_LIST.name(), "", true);
                break;
            case PRACTICAL_GROSS_PROFIT:
                // 实测毛利
                chartKpi = new ManagerListShowData(KpiChartType.PRACTICAL_GROSS_PROFIT_LIST.name(), "", true);
                break;
            case GROSS_PROFIT:
                chartKpi = new ManagerListShowData(KpiChartType.GROSS_PROFIT_LIST.name(), "", true);
                break;
            // Types without a chart give an empty list, which loadChartData shows as the empty
            // view.
            default:
                // 不支持的KPI暂时不显示图表
                return list;
        }
        list.add(chartKpi);
        return list;
    }

    /**
     * Builds the comma-separated KPI name list for requests. For example, rows named A and B first
     * give "A,B,", then the trailing comma is cut to give "A,B"; an empty list gives "".
     */
    private String joinKpiNames(List<ManagerListShowData> kpiList) {
        if (CollectionsUtil.isEmpty(kpiList)) {
            return "";
        }
        StringBuilder kpiNames = new StringBuilder("");
        for (ManagerListShowData showData : kpiList) {
            kpiNames.append(showData.kpiName).append(',');
        }
        // The list is non-empty here, so the builder holds at least one comma and the substring
        // removes exactly the last one.
        return StringUtil.isNotBlank(kpiNames.toString()) ? kpiNames.substring(0, kpiNames.length() - 1) : kpiNames.toString();
    }

    /**
     * 加载KPI数据
     */
    public void loadKpiData(int sourceType, long gasStationId, long employeeId, final long startTime, long endTime) {
        // Clears any earlier empty state first; the empty view is shown again only when the KPI
        // type yields no rows.
        this.progressView.hideEmptyView();
        final List<ManagerListShowData> dataList = this.buildKpiList(this.kpiTypeName);
        if (CollectionsUtil.isEmpty(dataList)) {
            this.progressView.showEmptyView();
            return;
        }
        // Contrast window: both ends are mapped through CalendarUtil.getContrastTime and formatted
        // the same way as the main window.
        String contrastStartTime = DateTimeUtil.format(CalendarUtil.getContrastTime(startTime), "yyyy-MM-dd HH:mm:ss");
        String contrastEndTime = DateTimeUtil.format(CalendarUtil.getContrastTime(endTime), "yyyy-MM-dd HH:mm:ss");
        // The request is created with a null body; its parameters go through withQuery, including
        // sourceType and employeeId, which loadChartData does not send.
        startRequest(new ManagerDataRequest(view.getActivity(), null) {

            @Override
            public void onResult(ManagerData result) {
                super.onResult(result);
                // A missing statsOutput is replaced by an empty map so the rows still render; any
                // server message is shown after the list has been updated.
                applyKpiStats(startTime, dataList, result.statsOutput == null ? new HashMap<String, List<OperateDataItemOutput>>() : result.statsOutput);
                if (StringUtil.isNotEmpty(result.resultMsg)) {
                    view.showMessage(result.resultMsg);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                // On error the rows are still shown, filled from an empty map, so the page shows
                // its rows rather than staying blank.
                applyKpiStats(startTime, dataList, new HashMap<String, List<OperateDataItemOutput>>());
            }
        }.withQuery(sourceType, gasStationId, employeeId, DateTimeUtil.format(startTime, "yyyy-MM-dd HH:mm:ss"),
                DateTimeUtil.format(endTime, "yyyy-MM-dd HH:mm:ss"), contrastStartTime, contrastEndTime, joinKpiNames(dataList)));
    }

    /**
     * 加载图表数据
     */
    public void loadChartData(long gasStationId, final long startTime, long endTime) {
        final List<ManagerListShowData> chartKpis = this.buildChartKpis(this.kpiTypeName);
        if (CollectionsUtil.isEmpty(chartKpis)) {
            // 没有指定图表数据
            this.progressView.showEmptyView();
            return;
        }
        // Parameters travel in a body map under fixed keys, and metricNameList uses the same comma
        // format as loadKpiData. Unlike loadKpiData, this does not call hideEmptyView first.
        Map<String, Object> body = new HashMap<>();
        body.put("gasStationId", gasStationId);
        body.put("metricNameList", joinKpiNames(chartKpis));
        body.put("startTime", DateTimeUtil.format(startTime, "yyyy-MM-dd HH:mm:ss"));
        body.put("contrastStartTime", DateTimeUtil.format(CalendarUtil.getContrastTime(startTime), "yyyy-MM-dd HH:mm:ss"));
        body.put("endTime", DateTimeUtil.format(endTime, "yyyy-MM-dd HH:mm:ss"));
        body.put("contrastEndTime", DateTimeUtil.format(CalendarUtil.getContrastTime(endTime), "yyyy-MM-dd HH:mm:ss"));

        startRequest(new ManagerDataRequest(view.getActivity(), body) {
            @Override
            public void onResult(ManagerData result) {
                super.onResult(result);
                // The list passed here holds only the chart row, so applyKpiStats removes and
                // charts it and showList receives an empty list.
                applyKpiStats(startTime, chartKpis, result.statsOutput == null ? new HashMap<String, List<OperateDataItemOutput>>() : result.statsOutput);
                if (StringUtil.isNotEmpty(result.resultMsg)) {
                    view.showMessage(result.resultMsg);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                // On error the chart row is processed with empty stats, so the list is still
                // refreshed.
                applyKpiStats(startTime, chartKpis, new HashMap<String, List<OperateDataItemOutput>>());
            }
        });
    }

    /**
     * 展示KPI图表上的某个点
     */
    public void showKpiItem(Entry entry) {
        // Title and both values start as the placeholder resource and are replaced only when
        // matching data is found.
        String title = view.getActivity().getString(R.string.gs_common_default_vaule);
        String current = view.getActivity().getString(R.string.gs_common_default_vaule);
        String contrast = view.getActivity().getString(R.string.gs_common_default_vaule);
        Object tag = entry.getData();
        // A point without attached data shows the placeholder for all three fields.
        if (tag == null) {
            this.progressView.showSummary(title, current, contrast);
            return;
        }
        // The cast relies on buildChart attaching an OperateDataItemOutput to every point it
        // creates.
        OperateDataItemOutput itemOutput = (OperateDataItemOutput) tag;
        if (StringUtil.isEmpty(itemOutput.name)) {
            title = view.getActivity().getString(R.string.gs_common_default_vaule);
        } else {
            title = itemOutput.name;
        }
        // The value is parsed again from JSON on each selection; a null result keeps the
        // placeholders for both values but still shows the item's name as the title.
        ProgressKpiMapValue progressKpiValue = JsonUtil.fromJson(itemOutput.value, ProgressKpiMapValue.class);
        if (progressKpiValue == null) {
            this.progressView.showSummary(title, current, contrast);
            return;
        }
        if (progressKpiValue.current == null) {
            current = view.getActivity().getString(R.string.gs_common_default_vaule);
        } else {
            // For example, a current value of 12.5 is shown as "12.50".
            current = decimalFormat.format(progressKpiValue.current);
        }
        if (progressKpiValue.contrast == null) {
            contrast = view.getActivity().getString(R.string.gs_common_default_vaule);
        } else {
            contrast = decimalFormat.format(progressKpiValue.contrast);
        }
        // In percent mode, 12.5 shows as "12.50%"; placeholders get no suffix, so a missing value
        // never shows a bare "%".
        if (this.percentMode == 2) {
            if (progressKpiValue.current != null) {
                current = current + "%";
            }
            if (progressKpiValue.contrast != null) {
                contrast = contrast + "%";
            }
        }

        this.progressView.showSummary(title, current, contrast);
    }

}
