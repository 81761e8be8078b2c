/*
 * Holds the month's task counts, its sales tasks and the link to all pending tasks.
 */
package com.solnorix.plugin.gasstation.admin.home.workbench.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 本月任务
 */
public class MonthSalesTask implements Serializable {
    public int totalNum;//总数

    public int undoneNum;//待完成数

    public List<SalesTask> salesTaskList;// 任务列表
    public String salesTaskGsListUrl;// 全部待办任务跳转链接
}
