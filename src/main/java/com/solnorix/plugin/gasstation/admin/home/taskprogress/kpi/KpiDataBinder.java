/*
 * Copies backend KPI values, keyed by KPI name, into display items. fillAllKpiData walks the list,
 * and fillKpiData finds each item's data list, then either stores the whole list for chart items
 * or picks out single values by metric name. An item whose name has no non-empty entry is left as
 * it was.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.kpi;

import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ManagerListShowData;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.MetricItemEnum;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.OperateDataItemOutput;
import com.solnorix.utils.base.StringUtil;
import com.solnorix.utils.collections.CollectionsUtil;

import java.util.List;
import java.util.Map;

/**
 * 绑定后台kpi数据值
 */
public final class KpiDataBinder {
    //绑定某一个kpi后台数据
    private static void fillKpiData(ManagerListShowData listShowData, Map<String, List<OperateDataItemOutput>> kpiDataMap) {
        String lowerKpiName = listShowData.kpiName.toLowerCase();
        // Looks up the exact name first and falls back to its lower-case form, so a map keyed
        // "pay_cnt" still serves an item named "PAY_CNT". A missing or empty list under both keys
        // returns without touching the item.
        List<OperateDataItemOutput> itemOutputList = kpiDataMap.get(listShowData.kpiName);
        if (CollectionsUtil.isEmpty(itemOutputList)) {
            itemOutputList = kpiDataMap.get(lowerKpiName);
            if (CollectionsUtil.isEmpty(itemOutputList)) {
                return;
            }
        }
        // Chart items keep the looked-up list itself, the same reference held by the map, and skip
        // value extraction.
        if (listShowData.isChartKpi) {
            listShowData.operateDataItemOutputList = itemOutputList;
            return;
        }

        // Entries are matched by name, ignoring case. When a name repeats, the last entry wins,
        // and unrecognised names are skipped.
        for (OperateDataItemOutput output : itemOutputList) {
            if (MetricItemEnum.CURRENT.name().equalsIgnoreCase(output.name)) {
                listShowData.currentData = output.value;
            } else if (MetricItemEnum.CONTRAST.name().equalsIgnoreCase(output.name)) {
                listShowData.sameData = output.value;
            } else if (MetricItemEnum.RING_RATIO.name().equalsIgnoreCase(output.name)
                    || MetricItemEnum.RINGRATIO.name().equalsIgnoreCase(output.name)) {
                try {
                    // A blank or non-numeric value sets contrastData to null instead of failing:
                    // "12.5" gives 12.5f, while "--" gives null.
                    listShowData.contrastData = StringUtil.isBlank(output.value) ?
                            null : Float.parseFloat(output.value);
                } catch (NumberFormatException e) {
                    listShowData.contrastData = null;
                }
            }
        }
    }

    //绑定所有的kpi数据
    public static void fillAllKpiData(List<ManagerListShowData> listShowDataList,
                                      Map<String, List<OperateDataItemOutput>> kpiDataMap) {
        // Each item is filled on its own from the same map, so items that share a KPI name all
        // read the same entry.
        for (ManagerListShowData listShowData : listShowDataList) {
            fillKpiData(listShowData, kpiDataMap);
        }
    }
}
