package com.solnorix.plugin.gasstation.admin.home.dashboard.operate;

import com.solnorix.plugin.gasstation.admin.home.dashboard.DashboardView;

/**
 * View for the overall operating summary.
 */
public interface OperateAllView extends DashboardView {
    void onOperateAllLoaded(OperateAll operateAll);

    /**
     * Passed to the request to pick the enterprise operate-data endpoint.
     */
    boolean isEnterpriseMode();
}
