/*
 * One sales task row; the adapter renders its type text, name and the total and undone counts as
 * one line, and getItemType ties it to the task view type.
 */
package com.solnorix.plugin.gasstation.admin.home.workbench.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnorix.plugin.gasstation.admin.home.workbench.WorkBenchAdapter;

import java.io.Serializable;

public class SalesTask implements MultiItemEntity, Serializable {
    public int totalNum;//总数

    public int undoneNum;//待完成数

    public String salesTaskType;

    public String salesTaskTypeText;//任务类型描述

    public String salesTaskName;//任务名称

    @Override
    public int getItemType() {
        return WorkBenchAdapter.VIEW_TYPE_TASK;
    }
}
