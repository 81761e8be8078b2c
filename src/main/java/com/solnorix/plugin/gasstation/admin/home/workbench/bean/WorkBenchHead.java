/*
 * Top-level head row of the workbench list that shows a name and an amount. As an expandable item
 * it may own sub items, which the adapter inserts and removes when the head is tapped. When a head
 * has no sub items, its type string decides whether a tap routes to a price page or does nothing.
 */
package com.solnorix.plugin.gasstation.admin.home.workbench.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnorix.plugin.gasstation.admin.home.workbench.WorkBenchAdapter;

import java.io.Serializable;

/**
 * 标题分行项
 */
public class WorkBenchHead extends AbstractExpandableItem<MultiItemEntity> implements MultiItemEntity, Serializable {
    /**
     * The adapter compares type against the two price constants to choose where a tap routes.
     */
    public final static String TYPE_GS = "";//加油站
    public final static String TYPE_LABEL = "LABEL";//标签
    public final static String TYPE_TARGET_GS = "TARGET_GS";//目标油站
    public final static String TYPE_PRICE_CHANGE = "PRICE_CHANGE";//油品价格变更查看
    public final static String TYPE_ABNORMAL_VISIT = "ABNORMAL_VISIT";//异常拜访
    public final static String TYPE_PRICE_INCONSISTENT = "RETAIL_PRICE_TRACK";//零售价格异常跟踪
    public final static String TYPE_MONTH_TASK = "TYPE_MONTH_TASK";//本月任务

    public final String name;
    public final String amount;
    public final String type;

    public WorkBenchHead(String name, String amount, String type) {
        this.name = name;
        this.amount = amount;
        this.type = type;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return WorkBenchAdapter.VIEW_TYPE_TITLE;
    }
}
