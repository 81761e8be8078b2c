package com.solnorix.plugin.gasstation.admin.home.dashboard.gather;

import com.solnorix.plugin.gasstation.base.HasActivity;

/**
 * Lets the gather presenter hand a loaded statistic back to its screen.
 */
interface GatherDashboardView extends HasActivity {
    void showStatistic(GatherStatistic gatherStatistic);
}
