/*
 * Receives zone info, salesmen and text messages, and redeclares the Activity accessor.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.view;

import android.app.Activity;

import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.TaskProgressZoneInfo;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface ZoneSalesmanView extends HasActivity {

    void showZoneInfo(TaskProgressZoneInfo zoneInfo);

    void showMessage(String message);

    void showSalesmen(List<SalesmanInfo> salesmen);

    /**
     * Redeclared with an explicit Activity return type.
     */
    @Override
    Activity getActivity();
}
