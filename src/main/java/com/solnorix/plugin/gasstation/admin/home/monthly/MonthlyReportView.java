/*
 * Receives the presenter's notice that a monthly report was recalled.
 */
package com.solnorix.plugin.gasstation.admin.home.monthly;

import com.solnorix.plugin.gasstation.base.HasActivity;

public interface MonthlyReportView extends HasActivity {
    void onReportCancelled();
}
