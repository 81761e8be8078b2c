/*
 * Callback through which BoardDataPresenter hands loaded chart board data back to its screen.
 */
package com.solnorix.plugin.gasstation.admin.home.databoard.activity;

import com.solnorix.plugin.gasstation.admin.home.databoard.bean.ChartBoardDataBean;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface BoardDataView extends HasActivity {
    void onBoardDataLoaded(List<ChartBoardDataBean> beanList);
}
