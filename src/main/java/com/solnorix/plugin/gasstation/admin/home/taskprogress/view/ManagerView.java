/*
 * Receives zone info, salesmen and list rows, and offers a context and toasts for reporting.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.view;

import android.content.Context;

import com.solnorix.plugin.gasstation.admin.home.dashboard.model.SalesmanInfo;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.ManagerListShowData;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.TaskProgressZoneInfo;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface ManagerView extends HasActivity {

    void onLoadZoneIds(TaskProgressZoneInfo zoneInfo);

    void onLoadSalemans(List<SalesmanInfo> salemans);

    void onLoadData(List<ManagerListShowData> data);

    /**
     * Separate from the Activity accessor in HasActivity, giving presenters a Context without
     * needing an Activity.
     */
    Context getSafeContext();

    void showToast(String msg);
}
