/*
 * Callbacks from VisitPresenter to the visit screen: toggle the loading hint and render a fetched
 * DashBoardVisitDetail.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard.visit;

import com.solnorix.plugin.gasstation.admin.home.dashboard.DashboardView;
import com.solnorix.plugin.gasstation.admin.home.dashboard.model.DashBoardVisitDetail;

public interface VisitView extends DashboardView {
    void showLoading(boolean show);
    void showVisitDetail(DashBoardVisitDetail data);
}
