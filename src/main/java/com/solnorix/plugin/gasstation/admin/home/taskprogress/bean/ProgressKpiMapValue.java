/*
 * Holds one KPI's current, comparison and ring-ratio numbers, and its monthly and daily completion
 * rates as text. Gson maps the snake_case JSON keys onto the camelCase fields. The Float fields
 * are boxed, so they can be null.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProgressKpiMapValue implements Serializable {
	public Float            current;
	public Float            contrast;
	@SerializedName("ring_ratio")
	public Float            ringRatio;
	@SerializedName("monthly_completion_rate")
	public String monthlyCompletionRate;
	@SerializedName("daily_completion_rate")
	public String dailyCompletionRate;
}
