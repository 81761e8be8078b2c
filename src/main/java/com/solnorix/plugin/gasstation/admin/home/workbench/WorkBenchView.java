/*
 * Callbacks that WorkBenchPresenter uses to drive the workbench screen: stop the refresh
 * indicator, show rows, navigate and report errors.
 */
package com.solnorix.plugin.gasstation.admin.home.workbench;

import com.solnorix.plugin.gasstation.admin.home.workbench.bean.StatItem;

import java.util.List;

public interface WorkBenchView {
    void cancelRefresh();

    void updateStatusUI(List<StatItem> statusList);

    void gotoGasStationList(String type, int status, StatItem statItem);

    void showErrorMsg(int resId);

    void showErrorMsg(String msg);
}
