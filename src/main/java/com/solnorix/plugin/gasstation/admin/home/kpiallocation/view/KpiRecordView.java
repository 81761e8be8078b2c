/*
 * View for the KPI record list that adds nothing beyond HasActivity.
 */
package com.solnorix.plugin.gasstation.admin.home.kpiallocation.view;

import com.solnorix.plugin.gasstation.base.HasActivity;

public interface KpiRecordView extends HasActivity {
}
