package com.solnorix.plugin.gasstation.admin.station.view;

import android.app.Activity;

import com.solnorix.plugin.gasstation.admin.station.model.GasStationDetail;
import com.solnorix.plugin.gasstation.admin.station.model.WaitGatherGsListItem;

import java.util.List;

/**
 * 待采加油站列表界面的视图
 */
public interface WaitGatherGsView {

    /**
     * 获取宿主页面{@link android.app.Activity}
     * @return
     */
    Activity getHostActivity();

    /**
     * 展示已填写的待采加油站的基础信息
     * @param station
     */
    void showStationDetail(GasStationDetail station);

    /**
     * 展示待采加油站列表
     * @param data
     */
    void showWaitGatherList(List<WaitGatherGsListItem> data);

    /**
     * 设置刷新状态
     * @param refreshing
     */
    void setRefreshing(boolean refreshing);
    /**
     * 清空待采集加油站列表的数据
     */
    void clearGatherList();

    /**
     * 显示待采集加油站的信息
     *
     * @param station
     */
    void showWaitGatherItem(WaitGatherGsListItem station);
}
