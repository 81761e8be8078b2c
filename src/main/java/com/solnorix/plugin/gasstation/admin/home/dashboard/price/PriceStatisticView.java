/*
 * Callback through which the presenter hands a loaded statistic to the screen.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.price;

import com.solnorix.plugin.gasstation.base.HasActivity;

interface PriceStatisticView extends HasActivity {

    void showStatistic(PriceStatistic statistic);
}
