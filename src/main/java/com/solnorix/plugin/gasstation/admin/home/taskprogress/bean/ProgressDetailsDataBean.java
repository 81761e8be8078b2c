/*
 * Adds to the paged PageResponse an entity type code, which is boxed and may be null, and a list
 * of total KPI entries.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.bean;

import com.solnorix.plugin.gasstation.http.PageResponse;

import java.io.Serializable;
import java.util.List;

public class ProgressDetailsDataBean<T> extends PageResponse<T> implements Serializable {
    public Integer entityType;
    public List<KpiListBean> totalKpiList;
}
