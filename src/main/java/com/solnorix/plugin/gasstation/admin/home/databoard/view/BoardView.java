/*
 * Callbacks for a KPI board: loading shown and hidden, load failure, and KPI data delivery, plus
 * an activity exposed through HasActivity.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.view;

import com.solnorix.plugin.gasstation.admin.home.databoard.bean.KpiEntityData;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface BoardView extends HasActivity {
    void showLoading();

    void hideLoading();

    void showLoadFailed();

    void showKpiData(boolean clear, List<KpiEntityData> data);
}
