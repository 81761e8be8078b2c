/*
 * Groups KPI entries into progress-analysis and data-analysis lists, both initialised empty, and a
 * map of ProgressKpiMapValue entries read from the pay_cnt_list key.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TaskProgressKpiCategory implements Serializable {
	public List<KpiListBean> progressAnalysis = new ArrayList<>();
	public List<KpiListBean> dataAnalysis = new ArrayList<>();
	/**
	 * Has no initialiser, so it is null unless set.
	 */
	@SerializedName("pay_cnt_list")
	public Map<String, ProgressKpiMapValue> payCntList;
}
